/*
 * Declares the directory operations a CORBA client can call on a remote JNDIDirContext object:
 * naming, listing, linking, moving, changing attributes and several kinds of search. Each
 * operation names its target by an SSXpath string. Because the interface extends the VisiBroker
 * CORBA Object type, a reference narrowed by JNDIDirContextHelper can be called directly. Most
 * methods report failures as JServerCommunicationException or JServerNamingException, and the two
 * attribute-modification methods can also throw JServerAttributeModificationException.
 */
package oracle.sysman.vd.jserver;

public interface JNDIDirContext extends com.inprise.vbroker.CORBA.Object
   {
   /**
    * close and isExistingObject are the only methods here that declare no checked exceptions.
    */
   void close();

   String execute
      ( String SSXpath
      , String passphrase
      , String action
      , String[] args
      ) throws JServerCommunicationException, JServerNamingException;

   String getURL()
      throws JServerCommunicationException, JServerNamingException;

   boolean isExistingObject
      ( String SSXpath
      );

   String[][] list
      ( String SSXpath
      , int[] arr
      ) throws JServerCommunicationException, JServerNamingException;

   JServerBinding[] listBindings
      ( String SSXpath
      ) throws JServerCommunicationException, JServerNamingException;

   void ln
      ( String source
      , String target
      ) throws JServerCommunicationException, JServerNamingException;

   /**
    * mod_op is one int code applied to every attribute in attr_set, while modifyAttributesInBatch
    * carries a separate code in each JServerModificationItem.
    */
   void modifyAttributes
      ( String SSXpath
      , int mod_op
      , StringAttribute[] attr_set
      ) throws JServerAttributeModificationException, JServerCommunicationException, JServerNamingException;

   void modifyAttributesInBatch
      ( String SSXpath
      , JServerModificationItem[] mod_items
      ) throws JServerAttributeModificationException, JServerCommunicationException, JServerNamingException;

   void mv
      ( String source
      , String target
      ) throws JServerCommunicationException, JServerNamingException;

   JServerSearchResult[] search
      ( String SSXpath
      , StringAttribute[] match_attrs
      ) throws JServerCommunicationException, JServerNamingException;

   JServerSearchResult[] searchWithArgedFilter
      ( String SSXpath
      , String aFilter
      , String[] filter_arr
      , JServerSearchControls controls
      ) throws JServerCommunicationException, JServerNamingException;

   JServerSearchResult[] searchWithFilter
      ( String SSXpath
      , String filter
      , JServerSearchControls controls
      ) throws JServerCommunicationException, JServerNamingException;

   JServerSearchResult[] searchWithReturnAttributes
      ( String SSXpath
      , StringAttribute[] match_attrs
      , String[] return_attrs
      ) throws JServerCommunicationException, JServerNamingException;
   }
