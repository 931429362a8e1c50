package com.welnevio.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.welnevio.GnaviStandIn;

import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Locale;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/**
 * 設定ファイルが組み立てる {@link SearchEngine} で、ぐるなびWebサービスのスタンドインを検索する。
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class SearchEngineTest {
	@Autowired
	private SearchEngine searchEngine;
	
	@BeforeClass
	public static void startWebService() throws Exception {
		GnaviStandIn.start();
	}
	
	@Test
	public void searchGivesTheShopsInRangeThatHoldEveryWord() throws Exception {
		final SearchResults<Shop> results = searchEngine.search(new String[] {"寿司", "個室"},
				Place.GINZA_YURAKUCHO, Terminal.PC, 1);
		// The hit count is the total across all pages; it equals the size here because two hits
		// fit on one page.
		assertEquals(2, results.getHitCount());
		assertEquals(2, results.getSize());
		final Shop shop = results.getResults().get(0);
		assertEquals("銀座 鮨 はなぶさ", shop.getName());
		assertEquals("ギンザ スシ ハナブサ", shop.getKanaName());
		assertEquals("寿司", shop.getCategory());
		assertEquals(ShopBasicInfoService.GNAVI, shop.getService());
		assertEquals(new Point(35.6712, 139.7655), shop.getPoint());
		assertEquals("築地直送の魚を江戸前の仕事で握ります。\n落ち着いた個室で接待にもどうぞ。", shop.getDescription());
		assertEquals(new URL("http://r.gnavi.co.jp/a000101/"), shop.getUrl());
		assertEquals(Arrays.asList(new URL("http://image.gnavi.co.jp/a000101/1.jpg"),
				new URL("http://image.gnavi.co.jp/a000101/2.jpg")), shop.getImageUrls());
		assertEquals("東京メトロ銀座線 銀座駅 A5出口 徒歩3分 銀座四丁目交差点すぐ", shop.getAccess());
		assertEquals("東京都中央区銀座4-5-6 銀座ビル3F", shop.getAddress());
		assertEquals("03-3561-0101", shop.getTelephone());
		assertEquals("11:30～14:00 17:30～22:00", shop.getOpenTime());
		assertEquals("日曜日・祝日", shop.getHoliday());
		assertEquals("8000", shop.getBudget());
		// SimpleDateFormat reads this in the JVM's default time zone, so the Dates match only if
		// the engine parses the shop's update time in that zone too.
		assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.JAPANESE).parse("2026-10-01 10:30:00"),
				shop.getLastUpdateDate());
		
		final Shop second = results.getResults().get(1);
		assertEquals("有楽町 すし処 みなと", second.getName());
		assertEquals("JR山手線 有楽町駅 徒歩2分", second.getAccess());
	}
	
	@Test
	public void pagesSplitTheShopsOfThePlace() {
		final SearchResults<Shop> first = searchEngine.search(new String[0], Place.GINZA_YURAKUCHO, Terminal.PC, 1);
		// Eight hits at five per page give page 1 five shops, no previous page and a next one.
		assertEquals(8, first.getHitCount());
		assertEquals(5, first.getSize());
		assertFalse(first.hasPrevious());
		assertTrue(first.hasNext());
		
		// Page 2 holds hits 6 to 8, so index 1 is the seventh hit in file order and there is no
		// next page.
		final SearchResults<Shop> second = searchEngine.search(new String[0], Place.GINZA_YURAKUCHO, Terminal.PC, 2);
		assertEquals(3, second.getSize());
		assertEquals("有楽町 ビストロ メトロ", second.getResults().get(1).getName());
		assertTrue(second.hasPrevious());
		assertFalse(second.hasNext());
	}
	
	@Test
	public void searchWithoutMatchGivesNoShop() {
		final SearchResults<Shop> results = searchEngine.search(new String[] {"寿司", "ピッツァ"},
				Place.GINZA_YURAKUCHO, Terminal.PC, 1);
		assertEquals(0, results.getHitCount());
		assertTrue(results.getResults().isEmpty());
	}
}
