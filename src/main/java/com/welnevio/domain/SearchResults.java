package com.welnevio.domain;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 検索結果を表す Java Beans。
 * 
 * @param <D>
 *            検索結果の要素の型
 */
public class SearchResults<D> implements Serializable {
	/**
	 * Serialization only succeeds if every element of type D is serializable.
	 */
	private static final long serialVersionUID = -4314747337683526000L;
	private int hitCount;
	private int currentPage;
	private int limit;
	/**
	 * This list is owned here. The constructor and setResults copy elements in and getResults
	 * hands out a read-only view, so only the methods of this class change it.
	 */
	private final ArrayList<D> results;
	
	/**
	 * インスタンスを構築する。
	 */
	public SearchResults() {
		results = new ArrayList<D>();
	}
	
	/**
	 * インスタンスを構築する。
	 * 
	 * @param hitCount
	 *            ヒット数
	 * @param currentPage
	 *            現在のページ
	 * @param limit
	 *            最大取得件数
	 * @param results
	 *            結果
	 */
	public SearchResults(final int hitCount, final int currentPage, final int limit, final List<D> results) {
		// this() must run first so that results exists before addAll. A null list throws
		// NullPointerException.
		this();
		this.hitCount = hitCount;
		this.currentPage = currentPage;
		this.limit = limit;
		this.results.addAll(results);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean equals(final Object other) {
		if ((other instanceof SearchResults<?>) == false) {
			return false;
		}
		final SearchResults<?> castOther = (SearchResults<?>)other;
		// equals and hashCode use the same four fields, with element order included. Changing any
		// of them while the instance sits in a hash set makes it unfindable.
		return new EqualsBuilder()
				.append(hitCount, castOther.hitCount)
				.append(currentPage, castOther.currentPage)
				.append(limit, castOther.limit)
				.append(results, castOther.results)
				.isEquals();
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(hitCount)
				.append(currentPage)
				.append(limit)
				.append(results)
				.toHashCode();
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		return new ToStringBuilder(this)
				.append("hitCount", hitCount)
				.append("currentPage", currentPage)
				.append("limit", limit)
				.append("results", results)
				.toString();
	}
	
	/**
	 * 前のページが存在するかを検査する。
	 * 
	 * @return 前のページが存在する場合は <code>true</code>
	 */
	public boolean hasPrevious() {
		// Pages are 1-based.
		return currentPage > 1;
	}
	
	/**
	 * 次のページが存在するかを検査する。
	 * 
	 * @return 次のページが存在する場合は <code>true</code>
	 */
	public boolean hasNext() {
		// The count of items up to this page assumes every earlier page was full. With hitCount 25
		// and limit 10, page 2 with 10 results gives 20 < 25, so true. Page 3 with 5 results gives
		// 25, so false.
		return hitCount > (currentPage - 1) * limit + results.size();
	}
	
	/**
	 * 最初のページであるかを検査する。
	 * 
	 * @return 最初のページである場合は <code>true</code>
	 */
	public boolean isFirstPage() {
		// Page 0 or below is neither the first page nor has a previous page.
		return currentPage == 1;
	}
	
	/**
	 * 最後のページであるかを検査する。
	 * 
	 * @return 最後のページである場合は <code>true</code>
	 */
	public boolean isLastPage() {
		// The last page means no next page, so an empty result with hitCount 0 counts as the last
		// page.
		return hasNext() == false;
	}
	
	/**
	 * 検索結果の件数を取得する。
	 * 
	 * @return 検索結果の件数
	 */
	public int getSize() {
		// This is the size of this page only; the total is hitCount.
		return results.size();
	}
	
	/**
	 * このコレクションの終端に結果を追加する (オプション項目)。
	 * 
	 * @param [in] e
	 *            このコレクションに追加する要素
	 * @return このコレクションが変更された場合は {@code true}
	 * @exception UnsupportedOperationException
	 *                add 操作がこのコレクションでサポートされていない場合
	 * @exception ClassCastException
	 *                o の類がこのコレクションに追加されることを妨げる場合
	 * @exception NullPointerException
	 *                このコレクションが null 要素を許容せず、e が null の場合
	 * @exception IllegalArgumentException
	 *                o のいくつかの特性が、このコレクションに追加されることを妨げる場合
	 * @exception IllegalStateException
	 *                現時点で要素が追加されないため、要素を追加できない場合
	 */
	public boolean addResult(final D e) {
		// None of the add or remove methods adjust hitCount, currentPage or limit. hasNext counts
		// results.size(), so they still shift its answer.
		return results.add(e);
	}
	
	/**
	 * このコレクションの指定されたインデックス位置に、指定された要素を追加する (オプション項目)。
	 * 
	 * @param [in] index
	 *            要素が追加される位置にあるインデクス
	 * @param [in] element
	 *            このコレクションに追加する要素
	 * @exception UnsupportedOperationException
	 *                add 操作がこのコレクションでサポートされていない場合
	 * @exception ClassCastException
	 *                o の類がこのコレクションに追加されることを妨げる場合
	 * @exception NullPointerException
	 *                このコレクションが null 要素を許容しないのに、e が null の場合
	 * @exception IllegalArgumentException
	 *                o のいくつかの特性が、このコレクションに追加されることを妨げる場合
	 * @exception IndexOutOfBoundsException
	 *                index が持つ索引が範囲外の場合 (index &lt; 0 || index &gt;
	 *                size())。
	 * @exception IllegalStateException
	 *                現時点で要素が追加されないため、要素を追加できない場合
	 */
	public void addResult(final int index, final D element) {
		// index may equal the size, which appends.
		results.add(index, element);
	}
	
	/**
	 * 指定されたコレクションのすべての要素をこのコレクションに追加する (オプション項目)。
	 * 
	 * @param [in] c
	 *            このコレクションに格納される要素を含むコレクション
	 * @return このコレクションが変更された場合は {@code true}
	 * @exception UnsupportedOperationException
	 *                このコレクションが addAll メソッドをサポートしていない場合
	 * @exception ClassCastException
	 *                指定されたコレクションの要素のクラスが本コレクションに追加されることを妨げる場合
	 * @exception NullPointerException
	 *                指定されたコレクションにnull要素があり、
	 *                このコレクションはnull要素を許可しません。 または、指定されたコレクションがnullの場合
	 * @exception IllegalArgumentException
	 *                指定されたコレクションの要素の一部のプロパティがこのコレクションに追加されるのを妨げる場合
	 * @exception IllegalStateException
	 *                こでは、要素がまだ追加されていないため、１つまたはそれ以上の要素を追加できない場合
	 */
	public boolean addAllResults(final Collection<? extends D> c) {
		return results.addAll(c);
	}
	
	/**
	 * 指定されたコレクションのすべての要素をこのコレクションに挿入する (オプション項目)。
	 * <p />
	 * 新しい要素の各々は、指定されたコレクションに繰り返し子によって返される順序に従って、
	 * この コレクションの指定された位置に挿入される。
	 * 
	 * @param [in] index
	 *            コレクションの最初の要素が挿入される位置に指数
	 * @param [in] c
	 *            このコレクションに格納される要素を含むコレクション
	 * @return このコレクションが変更された場合は {@code true}
	 * @exception UnsupportedOperationException
	 *                このコレクションが addAll メソッドをサポートしていない場合
	 * @exception ClassCastException
	 *                指定されたコレクションの要素のクラスが本コレクションに追加されることを妨げる場合
	 * @exception NullPointerException
	 *                指定されたコレクションにnull要素があり、
	 *                このコレクションはnull要素を許可しません。 または、指定されたコレクションがnullの場合
	 * @exception IllegalArgumentException
	 *                指定されたコレクションの要素の一部のプロパティがこのコレクションに追加されるのを妨げる場合
	 * @exception IndexOutOfBoundsException
	 *                インデックスの範囲外のインデックスがある場合（index &lt; 0 またはindex &gt; size()）
	 */
	public boolean addAllResults(final int index, final Collection<? extends D> c) {
		return results.addAll(index, c);
	}
	
	/**
	 * このコレクションからすべての要素を削除する (オプション項目)。
	 * <p />
	 * このコレクションは、この呼び出しが返された後空になる。
	 * 
	 * @exception UnsupportedOperationException
	 *                clear 操作がこのコレクションでサポートされていない場合
	 */
	public void clearResults() {
		results.clear();
	}
	
	/**
	 * このコレクションの指定された位置にある要素を削除する (オプション項目)。
	 * 
	 * @param [in] index
	 *            削除される要素のインデックス
	 * @return コレクションから削除された要素
	 * @throws UnsupportedOperationException
	 *             remove 操作がこのコレクションでサポートされていない場合
	 * @throws IndexOutOfBoundsException
	 *             index が範囲外の場合
	 */
	public D removeResult(final int index) {
		return results.remove(index);
	}
	
	/**
	 * このコレクションから指定された要素の1つの出現を削除する (オプション項目)。 現時点でコレクションに指定された要素のインスタンスがない場合、
	 * このコレクションを変更しない。
	 * 
	 * @param [in] o
	 *            削除される要素
	 * @throws UnsupportedOperationException
	 *             remove 操作がこのコレクションでサポートされていない場合
	 * @throws ClassCastException
	 *             o の類がこのコレクションから削除されることを妨げる場合
	 * @throws NullPointerException
	 *             このコレクションが null 要素を許容しないのに、o が null の場合
	 * @return このコレクションが変更された場合はtrue
	 */
	public boolean removeResult(final Object o) {
		return results.remove(o);
	}
	
	/**
	 * このコレクションから指定されたコレクションのいずれかの要素であるすべての要素を削除する (オプション項目)。
	 * <p />
	 * この呼び出しが戻った後、このコレクションに指定したコレクションの要素は含まれない。
	 * 
	 * @param [in] c
	 *            このコレクションから削除されて要素を含むコレクション
	 * @throws UnsupportedOperationException
	 *             remove 操作がこのコレクションでサポートされていない場合
	 * @throws ClassCastException
	 *             o の類がこのコレクションから削除されることを妨げる場合
	 * @throws NullPointerException
	 *             指定されたコレクションが null の場合
	 * @return このコレクションが変更された場合はtrue
	 */
	public boolean removeAllResults(final Collection<?> c) {
		return results.removeAll(c);
	}
	
	/**
	 * このコレクション内のものだけの指定されたコレクション内の要素を保持する (オプション項目)。 言い換えると、削除する指定されたコレクションに含まれていない
	 * コレクション内のすべての要素。
	 * 
	 * @param [in] c
	 *            このコレクションに保持されている要素を含むコレクション
	 * @throws UnsupportedOperationException
	 *             remove 操作がこのコレクションでサポートされていない場合
	 * @throws ClassCastException
	 *             o の類がこのコレクションから削除されることを妨げる場合
	 * @throws NullPointerException
	 *             指定されたコレクションが null の場合
	 * @return このコレクションが変更された場合はtrue
	 */
	public boolean retainAllResults(final Collection<?> c) {
		return results.retainAll(c);
	}
	
	/**
	 * このコレクションの指定された位置にある要素を置き換える (オプション項目)。
	 * 
	 * @param [in] index
	 *            置換される要素のインデックス
	 * @param [in] element
	 *            このコレクションを指定された位置に格納される要素
	 * @return 置換前の要素
	 * @throws UnsupportedOperationException
	 *             set 操作がこのコレクションでサポートされていない場合
	 * @throws IndexOutOfBoundsException
	 *             index が範囲外の場合
	 */
	public D setResult(final int index, final D element) {
		return results.set(index, element);
	}
	
	/**
	 * ヒット数を取得する。
	 * 
	 * @return ヒット数
	 */
	public int getHitCount() {
		return hitCount;
	}
	
	/**
	 * ヒット数を設定する。
	 * 
	 * @param [in] hitCount
	 *            ヒット数
	 */
	public void setHitCount(final int hitCount) {
		this.hitCount = hitCount;
	}
	
	/**
	 * 現在のページを取得する。
	 * 
	 * @return 現在のページ
	 */
	public int getCurrentPage() {
		return currentPage;
	}
	
	/**
	 * 現在のページを設定する。
	 * 
	 * @param [in] currentPage
	 *            現在のページ
	 */
	public void setCurrentPage(final int currentPage) {
		this.currentPage = currentPage;
	}
	
	/**
	 * 最大取得件数を取得する。
	 * 
	 * @return 最大取得件数
	 */
	public int getLimit() {
		return limit;
	}
	
	/**
	 * 最大取得件数を設定する。
	 * 
	 * @param [in] limit
	 *            最大取得件数
	 */
	public void setLimit(final int limit) {
		this.limit = limit;
	}
	
	/**
	 * 結果を取得する。
	 * 
	 * @return 結果
	 */
	public List<D> getResults() {
		// The view is live: later changes made through this class show in it, and writes through
		// it throw UnsupportedOperationException.
		return Collections.unmodifiableList(results);
	}
	
	/**
	 * 結果を設定する。
	 * 
	 * @param [in] results
	 *            結果
	 */
	public void setResults(final List<D> results) {
		// The clear runs first. Passing this instance's own getResults() view leaves the list
		// empty, and a null list throws after the old contents are gone.
		this.results.clear();
		this.results.addAll(results);
	}
}
