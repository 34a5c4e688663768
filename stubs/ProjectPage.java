// Stand-in for the product's web site: serves the project detail page that
// BelleToProjectBean mails, at WEB_EMAIL_PROJECT_URL followed by the project id
// as wsutils.EncryptDecrypt encrypts it; an id it can't find answers 404.
// stubs/services.sh runs it with the module's classes and dependencies.
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import plconfig.PLConfig;
import wsdatamodel.ContentBean;
import wsutils.EncryptDecrypt;
import zenlaren.ZenlaRenEJBean;

public class ProjectPage {

	public static void main(String[] args) throws IOException {
		URI url = URI.create(PLConfig.WEB_EMAIL_PROJECT_URL);
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", url.getPort()), 0);
		server.createContext(url.getPath(), ProjectPage::page);
		server.start();
	}

	private static void page(HttpExchange exchange) throws IOException {
		String html = null;
		try {
			String query = exchange.getRequestURI().getRawQuery();
			int id = Integer.parseInt(EncryptDecrypt.decryptedString(query.substring(query.indexOf('=') + 1)));
			ArrayList projects = new ZenlaRenEJBean().getContentList(String.valueOf(id));
			if (!projects.isEmpty()) {
				ContentBean project = (ContentBean) projects.get(0);
				html = "<html><body><h2>" + project.getTitle() + "</h2><table>"
					+ "<tr><td>CDC ID</td><td>" + project.getCDCID() + "</td></tr>"
					+ "<tr><td>City</td><td>" + project.getCity() + "</td></tr>"
					+ "<tr><td>State</td><td>" + project.getStateName() + "</td></tr>"
					+ "<tr><td>Bid date</td><td>" + project.getbidDate() + "</td></tr>"
					+ "</table></body></html>";
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		byte[] body = (html != null ? html : "Project not found").getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
		exchange.sendResponseHeaders(html != null ? 200 : 404, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
