/*
 * Hosts ElaServlet in an embedded Jetty server on a free port and posts its form through an HTTP
 * client that keeps cookies, checking both the returned HTML and the directory entry. setUp starts
 * the directory first, so the ldap.ora that DirectoryStandIn writes already names it. Each
 * exchange opens with an empty POST that returns the form; the CookieManager keeps any session
 * cookie for the later posts in that client. The first test changes the password and then changes
 * it back, so the old password the other test sends still holds.
 */
package oracle.sysman.vt.euser.lio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.CookieManager;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import oracle.sysman.vt.euser.DirectoryStandIn;
import oracle.sysman.vt.euser.lio.servlet.ElaServlet;

/**
 * The password-change servlet hosted in a servlet container at /servlets/ElaServlet, against the
 * directory stand-in.
 */
class ElaServletTest
{
	private static Server s_server;
	private static String s_url;

	@BeforeAll
	static void setUp() throws Exception
	{
		DirectoryStandIn.start();
		// Port 0 makes Jetty pick a free port; s_url is built from the connector's local port once
		// the server has started.
		s_server = new Server(0);
		// SESSIONS gives the servlet HTTP sessions, which the cookie-keeping clients carry from
		// one post to the next.
		ServletContextHandler context = new ServletContextHandler(ServletContextHandler.SESSIONS);
		context.addServlet(ElaServlet.class, "/servlets/ElaServlet");
		s_server.setHandler(context);
		s_server.start();
		s_url = "http://localhost:" + ((ServerConnector)s_server.getConnectors()[0]).getLocalPort() + "/servlets/ElaServlet";
	}

	@AfterAll
	static void tearDown() throws Exception
	{
		s_server.stop();
	}

	private static String post(HttpClient http, String... fields) throws Exception
	{
		StringBuffer body = new StringBuffer();
		// Fields come as name, value pairs; only the values are URL-encoded. With an odd count,
		// the lookup of fields[i + 1] would go out of bounds.
		for (int i = 0; i < fields.length; i += 2)
			body.append(i == 0 ? "" : "&").append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
		HttpRequest request = HttpRequest.newBuilder(URI.create(s_url))
			.header("Content-Type", "application/x-www-form-urlencoded")
			.POST(HttpRequest.BodyPublishers.ofString(body.toString())).build();
		HttpResponse<String> response = http.send(request, HttpResponse.BodyHandlers.ofString());
		// Every reply, error pages included, must be 200; success or failure is judged from the
		// body text.
		assertEquals(200, response.statusCode());
		return response.body();
	}

	private static String[] form(String user, String old, String newPw, String conf, String reminder, String option)
	{
		// Puts the fields in the name, value order that post expects; option is sent as the
		// chngOption value unchanged.
		return new String[] {"username", user, "reminder", reminder, "oldpassword", old, "newpassword", newPw,
			"confpassword", conf, "chngOption", option};
	}

	@Test
	void theFormChangesTheDirectoryPasswordAndTheReminder() throws Exception
	{
		HttpClient http = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
		String first = post(http);
		assertTrue(first.contains("NAME=\"oldpassword\""), first);
		String done = post(http, form("jdoe", "secret1", "secret2", "secret2", "second pet", "0"));
		assertTrue(done.contains("Password changed successfully"), done);
		assertEquals("secret2", DirectoryStandIn.attribute("userPassword"));
		assertEquals("second pet", DirectoryStandIn.attribute("passwordReminder"));
		// both passwords: the directory's and the database's
		HttpClient again = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
		post(again);
		assertTrue(post(again, form("jdoe", "secret2", "secret1", "secret1", "", "2")).contains("Password changed successfully"));
		assertEquals("secret1", DirectoryStandIn.attribute("userPassword"));
		assertEquals("secret1", DirectoryStandIn.attribute("authPassword"));
	}

	@Test
	void aMismatchAnEmptyFieldAndAWrongOldPasswordShowTheirMessages() throws Exception
	{
		HttpClient http = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
		post(http);
		String mismatch = post(http, form("jdoe", "secret1", "abc", "abd", "", "0"));
		assertTrue(mismatch.contains("New passwords do not match"), mismatch);
		// The mismatch page keeps the user name filled in.
		assertTrue(mismatch.contains("VALUE=\"jdoe\""), mismatch);
		String empty = post(http, form("jdoe", "", "abc", "abc", "", "0"));
		assertTrue(empty.contains("Old Password cannot be blank"), empty);
		// A blank old password is refused without the directory host fields that a failed login
		// adds.
		assertFalse(empty.contains("dirHost"));
		String wrong = post(http, form("jdoe", "nope", "abc", "abc", "", "0"));
		assertTrue(wrong.contains("Invalid user name or password."), wrong);
		// a failed login offers the directory's host and port
		assertTrue(wrong.contains("NAME=\"dirHost\" TYPE=\"text\" VALUE=localhost"), wrong);
		// Sends the directory host and port back with the same wrong password; the reply shows the
		// port again and the stored password is unchanged.
		String stillWrong = post(http, "username", "jdoe", "reminder", "", "oldpassword", "nope", "newpassword", "abc",
			"confpassword", "abc", "chngOption", "0", "dirHost", "localhost", "dirPort", String.valueOf(DirectoryStandIn.port()));
		assertTrue(stillWrong.contains("VALUE=" + DirectoryStandIn.port()), stillWrong);
		assertEquals("secret1", DirectoryStandIn.attribute("userPassword"));
	}
}
