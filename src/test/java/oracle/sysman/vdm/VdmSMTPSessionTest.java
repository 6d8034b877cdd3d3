/*
 * Each test gets its own GreenMail SMTP server on a free local port, sends one message and
 * inspects what the server received. Both session helpers build the session the same way and point
 * it at that port. Each test therefore only picks the body lines, an optional stream sent after
 * them, a length limit and a locale. The tests cover dot padding, truncation at the limit, the
 * stream's last line and a Japanese message's charset.
 */
package oracle.sysman.vdm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.util.Locale;

import jakarta.mail.internet.MimeMessage;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;

/**
 * Sends mail through VdmSMTPSession to a local SMTP server and reads back what arrived.
 */
class VdmSMTPSessionTest
{
	private GreenMail m_server;

	@BeforeEach
	void start()
	{
		// Port 0 lets the system choose a free port, so session reads the actual port back from
		// the running server.
		m_server = new GreenMail(new ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
		m_server.start();
	}

	@AfterEach
	void stop()
	{
		m_server.stop();
	}

	/**
	 * English is the default locale. A null stream means no stream, and a maxLength of -1 is what
	 * the tests pass when they expect the whole body.
	 */
	private VdmSMTPSession session(String[] lines, String stream, int maxLength)
	{
		return session(Locale.ENGLISH, lines, stream, maxLength);
	}

	private VdmSMTPSession session(Locale locale, String[] lines, String stream, int maxLength)
	{
		VdmSMTPSession s = new VdmSMTPSession(locale, "127.0.0.1", "dba@example.com",
			"oms@example.com", "Paging service", "Alert", lines,
			stream == null ? null : new ByteArrayInputStream(stream.getBytes()), maxLength);
		s.setPort(m_server.getSmtp().getPort());
		return s;
	}

	@Test
	void sendsMessageThatArrives() throws Exception
	{
		// lines end in CRLF, as the relay's setting asks, so the relay strips the pad dot
		System.setProperty("OMS.VDM.SMTP.LINESEPARATOR", "CRLF");
		try
		{
			session(new String[] { "Hello, how are you doing?", ".dotted line" }, null, -1).sendMessage();
		}
		finally
		{
			System.clearProperty("OMS.VDM.SMTP.LINESEPARATOR");
		}

		MimeMessage[] got = m_server.getReceivedMessages();
		assertEquals(1, got.length);
		assertEquals("Alert", got[0].getSubject());
		// The regex drops everything up to a '<' and from a '>', so an address with a display name
		// compares as the bare address.
		assertEquals("dba@example.com", got[0].getAllRecipients()[0].toString().replaceAll(".*<|>.*", ""));
		String body = GreenMailUtil.getBody(got[0]);
		assertTrue(body.contains("Hello, how are you doing?"), body);
		// the leading dot is padded on the wire and comes back as written
		assertTrue(body.contains(".dotted line") && !body.contains("..dotted"), body);
	}

	@Test
	void truncatesBodyAfterMaxLengthAcrossStreamChunks() throws Exception
	{
		String[] lines = { "12345" };
		// The limit of 12 covers the lines and the stream together. 12345 takes 5, leaving 7
		// characters (abcdefg), so the rest of the first stream line and the whole second line are
		// cut.
		session(lines, "abcdefghij\nklmnopqrst\n", 12).sendMessage();

		String body = GreenMailUtil.getBody(m_server.getReceivedMessages()[0]);
		assertTrue(body.contains("12345"), body);
		assertTrue(body.contains("abcdefg"), body);
		assertFalse(body.contains("abcdefgh"), body);
		assertFalse(body.contains("klm"), body);
	}

	@Test
	void sendsTheLastLineOfTheStream() throws Exception
	{
		session(new String[] { "12345" }, "abc\ndef\n", -1).sendMessage();

		String body = GreenMailUtil.getBody(m_server.getReceivedMessages()[0]);
		assertTrue(body.contains("abc") && body.contains("def"), body);
	}

	@Test
	void sendsJapaneseMailInTheLocalesCharset() throws Exception
	{
		session(Locale.JAPAN, new String[] { "\u30c6\u30b9\u30c8" }, null, -1).sendMessage();

		MimeMessage got = m_server.getReceivedMessages()[0];
		assertTrue(got.getContentType().contains("ISO-2022-JP"), got.getContentType());
		// getBody gives the raw content as characters. Encoding it as ISO-8859-1 restores the
		// bytes, which are then decoded as ISO-2022-JP and trimmed of the line ending.
		assertEquals("\u30c6\u30b9\u30c8", new String(GreenMailUtil.getBody(got).getBytes("ISO-8859-1"), "ISO2022JP").trim());
	}
}
