package com.welnevio.service.impl.gnavi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.welnevio.GnaviStandIn;
import com.welnevio.domain.ShopBasicInfo;
import com.welnevio.domain.Terminal;

import java.net.URL;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.annotation.DirtiesContext;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/**
 * 設定ファイルが組み立てる {@link ShopBasicInfoServiceImpl} で、店舗コードから店舗を取得する。
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class ShopBasicInfoServiceImplTest {
	@Autowired
	private ShopBasicInfoServiceImpl service;
	
	@BeforeClass
	public static void startWebService() throws Exception {
		GnaviStandIn.start();
	}
	
	@Test
	public void findForPcGivesTheLongTextAndTheNote() throws Exception {
		// a000101 is the shop that SearchEngineTest finds first, so its PC texts equal those
		// asserted there.
		final ShopBasicInfo shop = service.find("a000101", Terminal.PC);
		assertEquals("a000101", shop.getCode());
		assertEquals("築地直送の魚を江戸前の仕事で握ります。\n落ち着いた個室で接待にもどうぞ。", shop.getDescription());
		assertEquals(new URL("http://r.gnavi.co.jp/a000101/"), shop.getUrl());
		assertEquals("東京メトロ銀座線 銀座駅 A5出口 徒歩3分 銀座四丁目交差点すぐ", shop.getAccess());
	}
	
	@Test
	public void findForMobileGivesTheShortTextWithoutTheNote() throws Exception {
		final ShopBasicInfo shop = service.find("a000101", Terminal.MOBILE);
		// The mobile terminal gets the short PR text, the mobile site URL and the access text
		// without the note after 徒歩3分.
		assertEquals("カウンターと個室で味わう江戸前鮨", shop.getDescription());
		assertEquals(new URL("http://mobile.gnavi.co.jp/shop/a000101/"), shop.getUrl());
		assertEquals("東京メトロ銀座線 銀座駅 A5出口 徒歩3分", shop.getAccess());
	}
	
	@Test
	public void anEmptyUrlIsSkipped() {
		// The shop's URL is empty in the answer; find leaves url null instead of failing to build
		// a URL from an empty string.
		final ShopBasicInfo shop = service.find("a000203", Terminal.MOBILE);
		assertEquals("a000203", shop.getCode());
		assertNull(shop.getUrl());
	}
	
	@Test
	public void findOfAnUnknownCodeGivesNull() {
		assertNull(service.find("x999999", Terminal.PC));
	}
	
	@Test(expected = IllegalStateException.class)
	@DirtiesContext
	public void anErrorOtherThanNoShopIsThrown() {
		service.setKeyid(" ");
		service.find("a000101", Terminal.PC);
	}
}
