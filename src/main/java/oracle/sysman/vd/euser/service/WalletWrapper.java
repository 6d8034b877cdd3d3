package oracle.sysman.vd.euser.service;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import oracle.security.ocm.ewm.Ewm;
import oracle.security.ocm.ewm.EwmConnectionException;
import oracle.security.ocm.ewm.EwmInitException;
import oracle.security.ocm.ewm.EwmInvalidDNException;
import oracle.security.ocm.ewm.EwmInvalidPasswordException;
import oracle.security.ocm.ewm.EwmSetupSSLException;
import oracle.security.ocm.ewm.EwmURLNotFoundException;
import oracle.security.ocm.ewm.EwmUnknownException;
import oracle.security.ocm.ewm.EwmWalletFormatException;
import oracle.security.ocm.ewm.EwmWalletNotFoundException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.euser.directory.CACredProvider;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * Retrieves user wallets through the Ewm library.
 * The Ewm object is created via 'Class.forName' and the reflected constructor.
 */
public class WalletWrapper
{
    /**
     * Static, so every instance shares it. getWallet keeps its Ewm in a local variable instead, so
     * a failed creation never falls back to an instance left by an earlier call.
     */
    private static Ewm                          s_ewm                  = null;
    private CACredProvider                  m_ca = null;
    private MessageBundle                    m_msgBundle           = null;
    protected String                      m_sPackage              = "oracle.sysman.vt.euser.resources";
	/**
	 * Starts at WALLET_CREATION_SUCCESSFULL (100), so getStatus reports success until a getWallet
	 * call sets something else.
	 */
	private int								m_status				=	100;
	
	// status/return codes
	public static int WALLET_CREATION_SUCCESSFULL =	100;
	public static int WALLET_MALFORMED_URL		= 	101;
	public static int WALLET_INCORRECT_CA_PWD	=	102;
	public static int WALLET_UNKNOWN_ERROR		=	103;
	public static int WALLET_ADMIN_NOT_FOUND	=	104;	
    
    /**
     * Constructor for WalletWrapper
     * @param ca Credential provider
     */
    public WalletWrapper(CACredProvider ca)
    {
        m_ca = ca;  
    }
    
    /**
     * Constructor for WalletWrapper
     */
    public WalletWrapper() {
    }
    
    protected void debug(String msg)
    {
        AdminTRACE.out("WalletWrapper: " + msg);
    }
    
    /**
     * Gets the message corresponding to a key from the MessageBundle
     * @param MessageKey  The messaage key
     */
    protected String getMessage(String MessageKey)
    {
        // The bundle is created on the first call and reused afterwards. The initial value of sRet
        // is always replaced by the bundle lookup.
        String sRet = MessageKey;

        // Get the message bundle
        if (m_msgBundle == null)
        {
            m_msgBundle = new MessageBundle("Esmt");
            m_msgBundle.setPackage(m_sPackage);
        }

        sRet = m_msgBundle.getMessage(MessageKey, false);
        return sRet;
    }
    
    /**
     * Returns null when no one-parameter constructor is found or argStr is null. Exceptions thrown
     * by the Ewm constructor itself are rethrown unwrapped, so getWallet can catch the specific
     * Ewm exception types.
     */
    private Object getNewEwmInstance(String argStr) 
    	throws Exception, ClassNotFoundException,
    		   				IllegalAccessException, 
    		   				InstantiationException, 
    		   				SecurityException, 
    		   				InvocationTargetException
    {
        Object newEwmObj = null;
        Constructor ewmCtor = null;
        final String ewmClassName = "oracle.security.ocm.ewm.Ewm";

        //
        // Use the first constructor taking exactly one parameter
        //        
        Constructor[] ctorArray = Class.forName(ewmClassName).getConstructors(); // throws ClassNotFoundException
        
        if (ctorArray != null)
        {
            for (int ii=0;ii<ctorArray.length;ii++)
            {
                Constructor ctor = ctorArray[ii];    
                Class[] typeArray = ctor.getParameterTypes();
                String aType = "";
                if (typeArray != null)
                {
                    if (typeArray.length == 1) // limiting the search to 1 param
                    {
                        Class aClass = typeArray[0];
                        aType = aClass.toString();                                      
                        debug("getNewEwmInstance: param " + aType);
                        ewmCtor = ctor;
                        break;
                    }
                }
            }
        }
        else
        {
            debug("getNewEwmInstance: " + ewmClassName + " no constructors!");
        }
        
        // A null argStr skips construction entirely and the method returns null.
        if ((ewmCtor != null) && (argStr != null))
        {
            try 
            {  
                Object[] argArray = null;
                if (ewmCtor != null)
                {
                    argArray = new Object[1];
                    argArray[0] = argStr;
                }
                newEwmObj = ewmCtor.newInstance(argArray);
            }
            catch(InvocationTargetException ite)
            {
                // rethrow the exception raised by the Ewm constructor itself
                Throwable t1 = ite.getTargetException();
                // Errors raised by the constructor are not unwrapped; they leave here still
                // wrapped in InvocationTargetException.
                if (t1 instanceof Exception)
                {
                    Exception aE = (Exception)t1;
                    throw aE;
                }
                else
                {
                    throw ite;
                }
            }
        }       
        return (newEwmObj);       
    }
	
	/**
	 * Holds the code from the most recent getWallet call, or 100 if getWallet was never called.
	 */
	public int getStatus() {
				return m_status;
		}
    /**
     * Gets wallet for user DN
     * @param userDN	user distinguished name
     * @param ldap		ldap url of the format ldap://<host>:port
     */
    public byte[] getWallet(String userDN, String ldap, String ca_pwd)
    {
    	// Returns null on any failure and leaves the cause in m_status. Every creation failure,
    	// including a null instance, is reported as WALLET_ADMIN_NOT_FOUND except a bad CA
    	// password.
    	byte[] wallet = null;
    	Ewm ewm = null;
        try 
        {            
        	// create new ewm object everytime 
        	ewm = (Ewm)getNewEwmInstance(ca_pwd);
        	
        	// Turning a null result into an exception sends it to the catch-all, so m_status
        	// becomes WALLET_ADMIN_NOT_FOUND.
        	if(ewm == null)
        		throw new Exception();
        }
        catch (EwmInvalidPasswordException ewmIPE)
        {
			// Incorrect CA password
        	m_status = WALLET_INCORRECT_CA_PWD;
        }
        catch (EwmSetupSSLException ewmESSL)
        {
        	m_status = WALLET_ADMIN_NOT_FOUND;
        }
        catch(EwmUnknownException ewmUnknown)
        {
        	// Adminstrator not found. Valid 
			m_status = WALLET_ADMIN_NOT_FOUND;
        }
        catch(EwmInitException ewmIE)
        {
        	// Adminstrator not found. Valid
			m_status = WALLET_ADMIN_NOT_FOUND;
        }        
        catch(EwmWalletNotFoundException ewmWNFE)
        {   
        	// Adminstrator not found. Valid
			m_status = WALLET_ADMIN_NOT_FOUND;
	    }
        catch(EwmWalletFormatException ewmWFE)
        {   
        	// Adminstrator not found. Valid
			m_status = WALLET_ADMIN_NOT_FOUND;
	    }
        catch(ClassNotFoundException cnfE)
        {   
        	// Adminstrator not found. Valid
			m_status = WALLET_ADMIN_NOT_FOUND;
	    }
        catch(IllegalAccessException iae)
        {   
			m_status = WALLET_ADMIN_NOT_FOUND;
	    }
        catch(SecurityException se)
        {   
        	// Adminstrator not found. Valid
			m_status = WALLET_ADMIN_NOT_FOUND;
	    }
        catch(InvocationTargetException ite)
        {   
        	// Adminstrator not found. Valid
			m_status = WALLET_ADMIN_NOT_FOUND;
	    }
        catch(InstantiationException ie)
        { 
        	// Adminstrator not found. Valid
			m_status = WALLET_ADMIN_NOT_FOUND;
	    }
        catch (Exception ee)
        {
        	// Adminstrator not found. Valid
			m_status = WALLET_ADMIN_NOT_FOUND;
        }
        
        
        // if you have got an instance of the ewm object then only
        // get the wallet.
        try
        {
        	// When creation failed, m_status already holds the failure code and wallet stays null.
        	if(ewm != null)
        		{
		    		wallet = ewm.getWallet(userDN, ldap); 
		    		// Set only after the lookup returns without throwing, so a failed lookup never
		    		// reports success.
		    		m_status = WALLET_CREATION_SUCCESSFULL;
        		}
        }
        catch(EwmInvalidDNException ewmIDN)
        {
        	// Invalid DN (Malformed URL !!)
        	m_status = WALLET_MALFORMED_URL;
        }
        catch(EwmURLNotFoundException ewmURLNF)
        {
        	// Incorrect LDAP host/port/diffrent URL !
			m_status = WALLET_UNKNOWN_ERROR;
        }
        catch(EwmConnectionException ewmConE)
        {
        	// Incorrect LDAP host/port/diffrent URL !
			m_status = WALLET_UNKNOWN_ERROR;
        }
        catch(EwmUnknownException ewmUnknown1)
        {
        	// Incorrect LDAP host/port/diffrent URL !
			m_status = WALLET_UNKNOWN_ERROR;
        }
        
        // Unchecked exceptions from ewm.getWallet, other than the four caught above, propagate
        // to the caller.
        return wallet;
    }
}
