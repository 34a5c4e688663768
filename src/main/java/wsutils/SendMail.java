package wsutils;

import java.io.IOException;
import java.util.Properties;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

/**
 * Sends HTML mail through an SMTP server with JavaMail.
 */
public class SendMail {

	private final Session session;

	public SendMail(String host, String port) {
		Properties props = new Properties();
		props.put("mail.smtp.host", host);
		props.put("mail.smtp.port", port);
		session = Session.getInstance(props);
	}

	/** Sends the mail; cc may be null. A failure of the mail server ends in IOException. */
	public void sendMail(String from, String cc, String to, String subject, String htmlBody) throws IOException {
		try {
			MimeMessage message = new MimeMessage(session);
			message.setFrom(new InternetAddress(from));
			message.setRecipients(Message.RecipientType.TO, InternetAddress.parse(to));
			if (cc != null) {
				message.setRecipients(Message.RecipientType.CC, InternetAddress.parse(cc));
			}
			message.setSubject(subject);
			message.setContent(htmlBody, "text/html; charset=UTF-8");
			Transport.send(message);
		} catch (MessagingException e) {
			throw new IOException("SendMail: " + e.getMessage(), e);
		}
	}
}
