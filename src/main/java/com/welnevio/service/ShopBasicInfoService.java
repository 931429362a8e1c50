package com.welnevio.service;

import com.welnevio.domain.Place;
import com.welnevio.domain.SearchResults;
import com.welnevio.domain.ShopBasicInfo;
import com.welnevio.domain.Terminal;

/**
 * 店舗基本情報検索サービスです。
 */
public interface ShopBasicInfoService {

	/**
	 * 指定された店舗コードの店舗基本情報を取得します。
	 * 
	 * @param shopCode 店舗コード
	 * @param terminal 端末
	 * @return 店舗基本情報
	 */
	ShopBasicInfo find(String shopCode, Terminal terminal);

	/**
	 * 指定された検索条件の直近の店舗基本情報リストを取得します。
	 * 
	 * @param keyword キーワード
	 * @param place 場所
	 * @param terminal 端末
	 * @param page ページ番号
	 * @param limit 最大件数
	 * @return 店舗基本情報リスト
	 */
	SearchResults<ShopBasicInfo> search(String[] keyword, Place place, Terminal terminal, int page, int limit);

}
