package com.welnevio.domain;

import java.io.Serializable;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 店舗の基本情報を表す Java Beans。
 */
public class ShopBasicInfo implements Serializable {
	private static final long serialVersionUID = -4781107513045129425L;
	private ShopBasicInfoService service;
	private String code;
	private String name;
	private String kanaName;
	private Point point;
	private String description;
	private String category;
	private URL url;
	/**
	 * This list is owned here. setImageUrls copies in and getImageUrls returns a read-only view,
	 * so only the methods of this class change it.
	 */
	private final ArrayList<URL> imageUrls;
	private String budget;
	private String address;
	private String telephone;
	private String openTime;
	private String holiday;
	private String access;
	private Date lastUpdateDate;
	
	/**
	 * Only the image list is created; every other field stays null until set.
	 */
	public ShopBasicInfo() {
		imageUrls = new ArrayList<URL>();
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean equals(final Object other) {
		if ((other instanceof ShopBasicInfo) == false) {
			return false;
		}
		final ShopBasicInfo castOther = (ShopBasicInfo)other;
		// All sixteen fields take part, with image order included. URL.equals may resolve host
		// names over the network, so comparing can block.
		return new EqualsBuilder()
				.append(service, castOther.service)
				.append(code, castOther.code)
				.append(name, castOther.name)
				.append(kanaName, castOther.kanaName)
				.append(point, castOther.point)
				.append(description, castOther.description)
				.append(category, castOther.category)
				.append(url, castOther.url)
				.append(imageUrls, castOther.imageUrls)
				.append(budget, castOther.budget)
				.append(address, castOther.address)
				.append(telephone, castOther.telephone)
				.append(openTime, castOther.openTime)
				.append(holiday, castOther.holiday)
				.append(access, castOther.access)
				.append(lastUpdateDate, castOther.lastUpdateDate)
				.isEquals();
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode() {
		// This field list must match the one in equals, or equal objects could hash differently.
		// The object is mutable, so changing a field while it sits in a hash set makes it
		// unfindable. URL.hashCode may also do a name lookup.
		return new HashCodeBuilder()
				.append(service)
				.append(code)
				.append(name)
				.append(kanaName)
				.append(point)
				.append(description)
				.append(category)
				.append(url)
				.append(imageUrls)
				.append(budget)
				.append(address)
				.append(telephone)
				.append(openTime)
				.append(holiday)
				.append(access)
				.append(lastUpdateDate)
				.toHashCode();
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		// Prints every field. SearchEngine's debug log reaches this through each Shop.
		return new ToStringBuilder(this)
				.append("service", service)
				.append("code", code)
				.append("name", name)
				.append("kanaName", kanaName)
				.append("point", point)
				.append("description", description)
				.append("category", category)
				.append("url", url)
				.append("imageUrls", imageUrls)
				.append("budget", budget)
				.append("address", address)
				.append("telephone", telephone)
				.append("openTime", openTime)
				.append("holiday", holiday)
				.append("access", access)
				.append("lastUpdateDate", lastUpdateDate)
				.toString();
	}
	
	/**
	 * このコレクションの指定されたインデックス位置に指定された要素を追加する (オプション項目)。
	 * 
	 * @param [in] index
	 *            要素が追加される位置にあるインデクス
	 * @param [in] e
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
	 *                index が持つ索引が範囲外の場合 (index &lt; 0 || index &gt; size())。
	 * @exception IllegalStateException
	 *                現時点で要素が追加されないため、要素を追加できない場合
	 */
	public void addImageUrl(final int index, final URL e) {
		// index runs from 0 to size inclusive, and size appends.
		imageUrls.add(index, e);
	}
	
	/**
	 * このコレクションの終端に画像のURLを追加する (オプション項目)。
	 * 
	 * @param [in] e
	 *            このコレクションに追加する要素
	 * @return このコレクションが変更された場合は {@code true}
	 * @exception UnsupportedOperationException
	 *                add 操作がこのコレクションでサポートされていない場合
	 * @exception ClassCastException
	 *                o の類がこのコレクションに追加されることを妨げる場合
	 * @exception NullPointerException
	 *                このコレクションが null 要素を許容しないのに、e が null の場合
	 * @exception IllegalArgumentException
	 *                o のいくつかの特性が、このコレクションに追加されることを妨げる場合
	 * @exception IllegalStateException
	 *                現時点で要素が追加されないため、要素を追加できない場合
	 */
	public boolean addImageUrl(final URL e) {
		// The list accepts null and duplicate URLs.
		return imageUrls.add(e);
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
	 *                指定されたコレクションがnullか、指定されたコレクションがnull要素かつこのコレクションがnullを許可しない場合
	 * @exception IllegalArgumentException
	 *                指定されたコレクションの要素の一部のプロパティがこのコレクションに追加されるのを妨げる場合
	 * @exception IllegalStateException
	 *                こでは、要素がまだ追加されていないため、１つまたはそれ以上の要素を追加できない場合
	 * @see #addImageUrl(URL)
	 */
	public boolean addAllImageUrls(final Collection<? extends URL> c) {
		// Appends in the collection's iteration order. A null collection throws
		// NullPointerException.
		return imageUrls.addAll(c);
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
	 *                インデックスの範囲外のインデックスがある場合（index &lt; 0 || index &gt; size()）
	 */
	public boolean addAllImageUrls(final int index, final Collection<? extends URL> c) {
		return imageUrls.addAll(index, c);
	}
	
	/**
	 * このコレクションからすべての要素を削除する (オプション項目)。
	 * <p />
	 * このコレクションは、この呼び出しが返された後空になる。
	 * 
	 * @exception UnsupportedOperationException
	 *                clear 操作がこのコレクションでサポートされていない場合
	 */
	public void clearImageUrls() {
		imageUrls.clear();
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
	public URL removeImageUrl(final int index) {
		// An int argument picks this overload and removes by position. The URL overload removes by
		// equality instead.
		return imageUrls.remove(index);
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
	public boolean removeImageUrl(final URL o) {
		// Only the first equal URL is removed, compared with URL.equals.
		return imageUrls.remove(o);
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
	public boolean removeAllImageUrls(final Collection<?> c) {
		// Every occurrence of each matching URL is removed, not just the first.
		return imageUrls.removeAll(c);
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
	public boolean retainAllImageUrls(final Collection<?> c) {
		// An empty collection removes every URL.
		return imageUrls.retainAll(c);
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
	public URL setImageUrl(final int index, final URL element) {
		return imageUrls.set(index, element);
	}
	
	public ShopBasicInfoService getService() {
		return service;
	}
	
	/**
	 * サービスを設定する。
	 * 
	 * @param [in] service
	 *            サービス
	 */
	public void setService(final ShopBasicInfoService service) {
		this.service = service;
	}
	
	/**
	 * コードを取得する。
	 * 
	 * @return コード
	 */
	public String getCode() {
		return code;
	}
	
	/**
	 * コードを設定する。
	 * 
	 * @param [in] code
	 *            コード
	 */
	public void setCode(final String code) {
		this.code = code;
	}
	
	/**
	 * 店舗名を取得する。
	 * 
	 * @return 店舗名
	 */
	public String getName() {
		return name;
	}
	
	/**
	 * 店舗名を設定する。
	 * 
	 * @param [in] name
	 *            店舗名
	 */
	public void setName(final String name) {
		this.name = name;
	}
	
	/**
	 * 店舗名のフリガナを取得する。
	 * 
	 * @return 店舗名のフリガナ
	 */
	public String getKanaName() {
		return kanaName;
	}
	
	/**
	 * 店舗名のフリガナを設定する。
	 * 
	 * @param [in] kanaName
	 *            店舗名のフリガナ
	 */
	public void setKanaName(final String kanaName) {
		this.kanaName = kanaName;
	}
	
	/**
	 * 経緯度空間を取得する。
	 * 
	 * @return 経緯度空間
	 */
	public Point getPoint() {
		return point;
	}
	
	/**
	 * 経緯度空間を設定する。
	 * 
	 * @param [in] point
	 *            経緯度空間
	 */
	public void setPoint(final Point point) {
		this.point = point;
	}
	
	/**
	 * 説明を取得する。
	 * 
	 * @return 説明
	 */
	public String getDescription() {
		return description;
	}
	
	/**
	 * 説明を設定する。
	 * 
	 * @param [in] description
	 *            説明
	 */
	public void setDescription(final String description) {
		this.description = description;
	}
	
	/**
	 * カテゴリを取得する。
	 * 
	 * @return カテゴリ
	 */
	public String getCategory() {
		return category;
	}
	
	/**
	 * カテゴリを設定する。
	 * 
	 * @param [in] category
	 *            カテゴリ
	 */
	public void setCategory(final String category) {
		this.category = category;
	}
	
	/**
	 * ぐるなびのURLを取得する。
	 * 
	 * @return ぐるなびのURL
	 */
	public URL getUrl() {
		return url;
	}
	
	/**
	 * ぐるなびのURLを設定する。
	 * 
	 * @param [in] url
	 *            ぐるなびのURL
	 */
	public void setUrl(final URL url) {
		this.url = url;
	}
	
	/**
	 * 画像のURLのリストを取得する。
	 * 
	 * @return 画像のURLのリスト
	 */
	public List<URL> getImageUrls() {
		// The view is live: later changes here show in it, and writes through it throw
		// UnsupportedOperationException.
		return Collections.unmodifiableList(imageUrls);
	}
	
	/**
	 * 画像のURLのリストを設定する。
	 * 
	 * @param imageUrls
	 *            画像のURLのリスト
	 */
	public void setImageUrls(final List<URL> imageUrls) {
		// The clear runs first. Passing this object's own getImageUrls() view leaves the list
		// empty, and a null list throws after the old URLs are gone.
		this.imageUrls.clear();
		this.imageUrls.addAll(imageUrls);
	}
	
	/**
	 * 予算を取得する。
	 * 
	 * @return 予算
	 */
	public String getBudget() {
		return budget;
	}
	
	/**
	 * 予算を設定する。
	 * 
	 * @param [in] budget
	 *            予算
	 */
	public void setBudget(final String budget) {
		this.budget = budget;
	}
	
	/**
	 * 住所を取得する。
	 * 
	 * @return 住所
	 */
	public String getAddress() {
		return address;
	}
	
	/**
	 * 住所を設定する。
	 * 
	 * @param [in] address
	 *            住所
	 */
	public void setAddress(final String address) {
		this.address = address;
	}
	
	/**
	 * 電話番号を取得する。
	 * 
	 * @return 電話番号
	 */
	public String getTelephone() {
		return telephone;
	}
	
	/**
	 * 電話番号を設定する。
	 * 
	 * @param [in] telephone
	 *            電話番号
	 */
	public void setTelephone(final String telephone) {
		this.telephone = telephone;
	}
	
	/**
	 * 営業時間を取得する。
	 * 
	 * @return 営業時間
	 */
	public String getOpenTime() {
		return openTime;
	}
	
	/**
	 * 営業時間を設定する。
	 * 
	 * @param [in] openTime
	 *            営業時間
	 */
	public void setOpenTime(final String openTime) {
		this.openTime = openTime;
	}
	
	/**
	 * 定休日を取得する。
	 * 
	 * @return 定休日
	 */
	public String getHoliday() {
		return holiday;
	}
	
	/**
	 * 定休日を設定する。
	 * 
	 * @param [in] holiday
	 *            定休日
	 */
	public void setHoliday(final String holiday) {
		this.holiday = holiday;
	}
	
	/**
	 * アクセスを取得する。
	 * 
	 * @return アクセス
	 */
	public String getAccess() {
		return access;
	}
	
	/**
	 * アクセスを設定する。
	 * 
	 * @param [in] access
	 *            アクセス
	 */
	public void setAccess(final String access) {
		this.access = access;
	}
	
	/**
	 * 最後の更新日付を取得する。
	 * 
	 * @return 最後の更新日付の複製
	 */
	public Date getLastUpdateDate() {
		// Null is returned as null. Otherwise a copy is returned, so a caller's setTime cannot
		// change the stored date.
		if (lastUpdateDate == null) {
			return null;
		}
		return (Date)lastUpdateDate.clone();
	}
	
	/**
	 * 最後の更新日付を設定する。
	 * 
	 * @param [in] lastUpdateDate
	 *            最後の更新日付
	 */
	public void setLastUpdateDate(final Date lastUpdateDate) {
		if (lastUpdateDate == null) {
			this.lastUpdateDate = null;
		} else {
			// Copies on the way in, so later changes to the caller's Date do not reach this
			// object.
			this.lastUpdateDate = (Date)lastUpdateDate.clone();
		}
	}
}
