/*
 * Lists the same directory operations as JNDIDirContext but without the CORBA Object supertype, so
 * a plain Java class can implement them. Each method names its target by an SSXpath string. The
 * search variants differ in how the match is given: a set of StringAttribute values, a filter with
 * JServerSearchControls, a filter plus a String array, or match attributes plus the names of the
 * attributes to return.
 */
package oracle.sysman.vd.jserver;

public interface JNDIDirContextOperations
   {
   /**
    * close and isExistingObject declare no checked exceptions, and every other method declares
    * JServerCommunicationException and JServerNamingException.
    */
   void close();

   boolean isExistingObject
      ( String SSXpath
      );

   String execute
      ( String SSXpath
      , String passphrase
      , String action
      , String[] args
      ) throws JServerCommunicationException, JServerNamingException;

   String getURL()
      throws JServerCommunicationException, JServerNamingException;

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
    * A failed change can raise JServerAttributeModificationException, whose
    * unexecutedModifications member carries a sequence of modification items.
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
