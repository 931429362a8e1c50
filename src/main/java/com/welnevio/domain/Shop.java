package com.welnevio.domain;

import java.io.Serializable;
import java.net.URL;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 店舗を表す Java Beans。
 */
public class Shop implements Serializable {
	private static final long serialVersionUID = 8364075093137289109L;
	/**
	 * SearchEngine leaves id null, but equals and hashCode still include it.
	 */
	private Integer id;
	/**
	 * Every accessor below delegates here. After the no-argument constructor they all throw
	 * NullPointerException until setShopBasicInfo is called.
	 */
	private ShopBasicInfo shopBasicInfo;
	
	/**
	 * インスタンスを構築する。
	 */
	public Shop() {
		// 処理なし
	}
	
	/**
	 * インスタンスを構築する。
	 * 
	 * @param id
	 *            ID
	 * @param shopBasicInfo
	 *            店舗の基本情報
	 */
	public Shop(final Integer id, final ShopBasicInfo shopBasicInfo) {
		this();
		this.id = id;
		this.shopBasicInfo = shopBasicInfo;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean equals(final Object other) {
		if ((other instanceof Shop) == false) {
			return false;
		}
		final Shop castOther = (Shop)other;
		// Two shops with null ids and equal basic info compare equal.
		return new EqualsBuilder()
				.append(id, castOther.id)
				.append(shopBasicInfo, castOther.shopBasicInfo)
				.isEquals();
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(id)
				.append(shopBasicInfo)
				.toHashCode();
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		// The output nests the whole basic info.
		return new ToStringBuilder(this)
				.append("id", id)
				.append("shopBasicInfo", shopBasicInfo)
				.toString();
	}
	
	/**
	 * アクセスを取得する。
	 * 
	 * @return アクセス
	 */
	public String getAccess() {
		return shopBasicInfo.getAccess();
	}
	
	/**
	 * 住所を取得する。
	 * 
	 * @return 住所
	 */
	public String getAddress() {
		return shopBasicInfo.getAddress();
	}
	
	/**
	 * カテゴリを取得する。
	 * 
	 * @return カテゴリ
	 */
	public String getCategory() {
		return shopBasicInfo.getCategory();
	}
	
	/**
	 * 説明を取得する。
	 * 
	 * @return 説明
	 */
	public String getDescription() {
		return shopBasicInfo.getDescription();
	}
	
	/**
	 * 休日を取得する。
	 * 
	 * @return 休日
	 */
	public String getHoliday() {
		return shopBasicInfo.getHoliday();
	}
	
	/**
	 * 画像のURLのコレクションを取得する。
	 * 
	 * @return 画像のURLのコレクション
	 */
	public List<URL> getImageUrls() {
		// This is a read-only view of the basic info's list.
		return shopBasicInfo.getImageUrls();
	}
	
	/**
	 * 予算を取得する。
	 * 
	 * @return 予算
	 */
	public String getBudget() {
		return shopBasicInfo.getBudget();
	}
	
	/**
	 * 店舗名のフリガナを取得する。
	 * 
	 * @return 店舗名のフリガナ
	 */
	public String getKanaName() {
		return shopBasicInfo.getKanaName();
	}
	
	/**
	 * 最後の更新日付を取得する。
	 * 
	 * @return 最後の更新日付
	 */
	public Date getLastUpdateDate() {
		// Returns a copy, so changing it does not reach the stored date.
		return shopBasicInfo.getLastUpdateDate();
	}
	
	/**
	 * 店舗名を取得する。
	 * 
	 * @return 店舗名
	 */
	public String getName() {
		return shopBasicInfo.getName();
	}
	
	/**
	 * 営業時間を取得する。
	 * 
	 * @return 営業時間
	 */
	public String getOpenTime() {
		return shopBasicInfo.getOpenTime();
	}
	
	/**
	 * 経緯度空間を取得する。
	 * 
	 * @return 経緯度空間
	 */
	public Point getPoint() {
		return shopBasicInfo.getPoint();
	}
	
	public ShopBasicInfoService getService() {
		return shopBasicInfo.getService();
	}
	
	/**
	 * 電話番号を取得する。
	 * 
	 * @return 電話番号
	 */
	public String getTelephone() {
		return shopBasicInfo.getTelephone();
	}
	
	/**
	 * ぐるなびのURLを取得する。
	 * 
	 * @return ぐるなびのURL
	 */
	public URL getUrl() {
		return shopBasicInfo.getUrl();
	}
	
	/**
	 * IDを取得する。
	 * 
	 * @return ID
	 */
	public Integer getId() {
		return id;
	}
	
	/**
	 * IDを設定する。
	 * 
	 * @param id
	 *            ID
	 */
	public void setId(final Integer id) {
		this.id = id;
	}
	
	/**
	 * 店舗の基本情報を設定する。
	 * 
	 * @param shopBasicInfo
	 *            店舗の基本情報
	 */
	public void setShopBasicInfo(final ShopBasicInfo shopBasicInfo) {
		// Stores the reference, not a copy, so later setters on that object show through this
		// shop.
		this.shopBasicInfo = shopBasicInfo;
	}
}
