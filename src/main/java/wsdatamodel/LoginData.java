package wsdatamodel;

import java.io.Serializable;

/**
 * A user's login and account details, as the beans hand them to a remote caller.
 */
public class LoginData implements Serializable {

	private static final long serialVersionUID = 1L;

	private String loginId;
	private String searchesAllowed;
	private String PTAllowed;
	private String PTAllowedGeo;
	private String email;

	public String getLoginId() { return loginId; }
	public void setLoginId(String loginId) { this.loginId = loginId; }
	public String getSearchesAllowed() { return searchesAllowed; }
	public void setSearchesAllowed(String searchesAllowed) { this.searchesAllowed = searchesAllowed; }
	public String getPTAllowed() { return PTAllowed; }
	public void setPTAllowed(String PTAllowed) { this.PTAllowed = PTAllowed; }
	public String getPTAllowedGeo() { return PTAllowedGeo; }
	public void setPTAllowedGeo(String PTAllowedGeo) { this.PTAllowedGeo = PTAllowedGeo; }
	public String getEmail() { return email; }
	public void setEmail(String email) { this.email = email; }
}
