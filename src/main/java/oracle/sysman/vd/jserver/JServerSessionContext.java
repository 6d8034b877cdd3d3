/*
 * Directory context that also reports its session id, username, password, role and service-name
 * flag.
 */
package oracle.sysman.vd.jserver;

public interface JServerSessionContext extends JNDIDirContext{

    public int getSessionId();

    public String getUsername();
    public String getPassword();
    public String getRole();
    public boolean getUseServiceName();
}
