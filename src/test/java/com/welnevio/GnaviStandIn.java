package com.welnevio;

import gnavi.GnaviApi;

import java.io.InputStream;
import java.net.URL;
import java.util.Properties;

/**
 * テストの前に、設定ファイルが指すポートでぐるなびWebサービスのスタンドインを一度だけ起動する。
 */
public final class GnaviStandIn {
	/**
	 * Read and written only inside the synchronized start. It is set after the server starts, so a
	 * start that fails is tried again on the next call.
	 */
	private static boolean started;
	
	public static synchronized void start() throws Exception {
		if (started) {
			return;
		}
		final Properties settings = new Properties();
		try (InputStream in = GnaviStandIn.class.getResourceAsStream("/application.properties")) {
			settings.load(in);
		}
		final int port = new URL(settings.getProperty("gnavi.apiUrl")).getPort();
		// GnaviApi reads stubs/gnavi/shops.xml relative to the working directory, so tests must
		// run from the project root.
		GnaviApi.main(new String[] {String.valueOf(port)});
		started = true;
	}
	
	private GnaviStandIn() {
		// 処理なし
	}
}
