/*
 * Caches one user's notification settings (email and page preferences, email and page message
 * formats, and the email and page filters), reading each group from the User on first use and
 * writing back only the groups that changed. Every getter and setter first loads its group through
 * the matching init method while that group's initialized flag is false. An init that hits an
 * AuthorizationException traces the message and leaves the flag false, so the next access tries
 * again. Setters compare the new value with the loaded one and set the group's modified flag only
 * on a real change. update() then writes filter, email preference, email format, page preference
 * and page format in that order, skipping clean groups; the two test methods write only the email
 * or only the page groups.
 */
package oracle.sysman.vtcv;

import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.EmailPreference;
import oracle.sysman.emSDK.client.omsClient.PagePreference;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.common.notification.EmailFormat;
import oracle.sysman.emSDK.common.notification.EnhancedNotificationFilter;
import oracle.sysman.emSDK.common.notification.EnhancedNotificationFmtException;
import oracle.sysman.emSDK.common.notification.PageFormat;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * One instance wraps one User; the cached fields stay at their defaults until some accessor of
 * their group triggers the read.
 */
class VtcvEncUserInfo 
{

  /**
   * Every read in the init methods and every write in the update methods goes through this object,
   * so it must be set before any accessor runs.
   */
  User m_user = null;

// These flags are used to indicate that their are changes in the appropriate members.
// when these flags are true, the data will be commited to the repository.
  private boolean m_isDirty = false;
  /**
   * One flag covers both filters, because updateFilter always writes the email and page filters
   * together.
   */
  private boolean m_isFilterModified = false;
  private boolean m_isEmailPrefModified = false;
  private boolean m_isEmailFmtModified = false;
  private boolean m_isPagePrefModified = false;
  private boolean m_isPageFmtModified = false;

// This flags are used to indicate that a membor has ben assigned a value fron the repository.
// When their value is false, the data has not been retrieved.
  private boolean m_isFilterInitialized = false;
  private boolean m_isEmailPrefInitialized = false;
  private boolean m_isEmailFmtInitialized = false;
  private boolean m_isPagePrefInitialized = false;
  private boolean m_isPageFmtInitialized = false;

// Members data
  private String m_emailID = null;
  private String m_prefix = null;
  /**
   * Held as 0 when the stored length is zero or negative; updateEmailPref turns any value not
   * above 0 back into -1 when writing.
   */
  private int    m_maxEmailText = 0;
  private String m_subjectFmt = null;
  private String m_emMsgBodyFmt = null;
  private String m_emMsgTestFmt = null;
  /**
   * Held as the inverse of the %TITLE token: a stored body format that contains the token yields
   * false here, and updateEmailFmt adds the token back only when this is false.
   */
  private boolean m_showEmailBodyTitle = false;
  /**
   * True when the stored body format carried the %JOUT token; the token is removed from
   * m_emMsgBodyFmt and kept only as this flag.
   */
  private boolean m_addJobOutputToEmail = false;
  private boolean m_showEmailTestTitle = false;
  private String m_pgCarrier = null;
  private String m_pgPin = null;
  /**
   * Same rule as m_maxEmailText: 0 when the stored page length is not positive, written back as
   * -1.
   */
  private int    m_maxPageText = 0;
  private String m_pgMsgBodyFmt = null;
  private String m_pgMsgTestFmt = null;
  private boolean m_showPageBodyTitle = false;
  private boolean m_addJobOutputToPage = false;
  private boolean m_showPageTestTitle = false;
  
  /**
   * Each filter is the object the User returned; the filter setters change its mask in place
   * rather than replacing it.
   */
  private EnhancedNotificationFilter m_emailFilter = null;
  private EnhancedNotificationFilter m_pageFilter = null;

  /**
   * The two length setters treat a cached length equal to this value as always differing from the
   * new one, so they record any length given.
   */
  public static final int NOINIT_VALUE = -13;
   

// members initilization
  VtcvEncUserInfo( User user ) 
  {
    // Nothing is fetched here; the first accessor of each group triggers its read.
    m_user = user;
  }

  public String getCarrier() 
  {
    // Every getter follows this pattern: load the group once, then return the cached field, which
    // keeps its default if the load failed.
    if ( m_isPagePrefInitialized == false ) initPagePref();
    return m_pgCarrier;
  }

  public String getEmailBodyFormat() 
  {
    if ( m_isEmailFmtInitialized == false ) initEmailFmt();
    return m_emMsgBodyFmt;
  }

  public EnhancedNotificationFilter getEmailFilter() 
  {
    // Both filters come from one read, so this also readies getPageFilter and the reverse.
    if ( m_isFilterInitialized == false ) initFilter();
    return m_emailFilter;
  }

  public String getEmailID() 
  {
    if ( m_isEmailPrefInitialized == false )  initEmailPref();
    return m_emailID;
  }

  public String getEmailSubjectFormat() 
  {
    if ( m_isEmailFmtInitialized == false ) initEmailFmt();
    return m_subjectFmt;
  }

  public String getEmailTestFormat() 
  {
    if ( m_isEmailFmtInitialized == false ) initEmailFmt();
    return m_emMsgTestFmt;
  }

  public int getMaxEmailText() 
  {
    if ( m_isEmailPrefInitialized == false )  initEmailPref();
    return m_maxEmailText;
  }

  public int getMaxPageText() 
  {
    if ( m_isPagePrefInitialized == false )  initPagePref();
    return m_maxPageText;
  }

  public String getPageBodyFormat() 
  {
    if ( m_isPageFmtInitialized == false ) initPageFmt();
    return m_pgMsgBodyFmt;
  }
  public EnhancedNotificationFilter getPageFilter() 
  {
    if ( m_isFilterInitialized == false ) initFilter();
    return m_pageFilter;
  }

  public String getPageTestFormat() 
  {
    if ( m_isPageFmtInitialized == false ) initPageFmt();
    return m_pgMsgTestFmt;
  }

  public String getPin() 
  {
    if ( m_isPagePrefInitialized == false ) initPagePref();
    return m_pgPin;
  }

  public String getPrefix() 
  {
    if ( m_isEmailPrefInitialized == false ) initEmailPref();
    return m_prefix;
  }

  private void initEmailFmt()
  {
     // Slots are filled by getEmailFormat: 0 holds the subject, 1 the body and 2 the test format,
     // matching modes 1, 2 and 3 in updateEmailFmt.
     EmailFormat[] emailFormat = new EmailFormat[3];

    try
    {
      // The User fills the array in place; a slot left null is treated below as an empty format.
      m_user.getEmailFormat(emailFormat);

// Init subject format
      if ( (emailFormat[0] == null) || (emailFormat[0].getFmtStr() == null)  ) m_subjectFmt = "";
      else m_subjectFmt = emailFormat[0].getFmtStr();

// Init email body format
      if ( (emailFormat[1] == null) || (emailFormat[1].getFmtStr() == null)  ) m_emMsgBodyFmt = "";
      else 
      {
        // The tokens are deleted before getFmtStr is read, so the cached string holds neither
        // token. For a body holding both %TITLE and %JOUT, the title flag ends false, the
        // job-output flag true, and the string keeps the rest.
        m_showEmailBodyTitle = ! emailFormat[1].deleteToken("%TITLE");
        m_addJobOutputToEmail = emailFormat[1].deleteToken("%JOUT");
        m_emMsgBodyFmt = emailFormat[1].getFmtStr();
      }

// Init test email format
      if ( (emailFormat[2] == null) || (emailFormat[2].getFmtStr() == null)  ) m_emMsgTestFmt = "";
      else 
      {
        m_showEmailTestTitle = ! emailFormat[2].deleteToken("%TITLE");
        m_emMsgTestFmt = emailFormat[2].getFmtStr();
      }
  
      // Set only after all three slots are handled; if the read throws, fields already assigned
      // here keep their values but the group is read again next time.
      m_isEmailFmtInitialized = true;
    } 
    catch (AuthorizationException ae) 
    {
      // The failure is only traced, so callers of the getters see null, 0 or false rather than an
      // exception.
      VxxtTRACE.out (ae.getMessage());
    }
  }

  private void initEmailPref()
  {
    EmailPreference email = null;
    PagePreference page = null;


     try
     {
        email = m_user.getEmailPreference();

        // Null strings from the preference are cached as empty strings, so the setters' equals
        // checks below do not run into a null stored value.
        String str = email.getRecipientAddress();
        m_emailID = (str != null)?str:"";
        str = email.getSubjectPrefix();
        m_prefix = (str != null) ? str : "";
        int length = email.getEmailBodyLength();
        // A length of -1 or 0 is cached as 0; 140 stays 140.
        m_maxEmailText = (length > 0) ? length : 0;

        m_isEmailPrefInitialized = true;
     }
     catch (AuthorizationException ae) 
     {
        VxxtTRACE.out(ae.getMessage());
     }
   }
 
  private void initFilter()
  {
    try
    {
      // Index 0 is taken as the email filter and index 1 as the page filter, the same order
      // updateFilter passes them back.
      EnhancedNotificationFilter[] filters = m_user.getEnhancedNotificationFilters();
      m_emailFilter = filters[0];
      m_pageFilter  = filters[1];
      m_isFilterInitialized = true;
    } 
    catch (AuthorizationException ae) 
    {
      VxxtTRACE.out (ae.getMessage());
    }
  }

  private void initPageFmt()
  {
    // Slot 0 holds the page body format and slot 1 the page test format, matching modes 1 and 2 in
    // updatePageFmt.
    PageFormat[] pageFormat = new PageFormat[2];

    try
    {
      m_user.getPageFormat(pageFormat);

// Init page body format
      if ( (pageFormat[0] == null) || (pageFormat[0].getFmtStr() == null)  ) m_pgMsgBodyFmt = "";
      else 
      {
        // As with email, the %TITLE and %JOUT tokens are removed from the body string and kept
        // only as the two flags.
        m_showPageBodyTitle = ! pageFormat[0].deleteToken("%TITLE");
        m_addJobOutputToPage = pageFormat[0].deleteToken("%JOUT");
        m_pgMsgBodyFmt = pageFormat[0].getFmtStr();
      }

// Init test page format
      if ( (pageFormat[1] == null) || (pageFormat[1].getFmtStr() == null) ) m_pgMsgTestFmt = "";
      else
      {
        m_showPageTestTitle = ! pageFormat[1].deleteToken("%TITLE");
        m_pgMsgTestFmt = pageFormat[1].getFmtStr();
      }
      // Reached only when getPageFormat did not throw, so a failed read is retried on the next
      // page format access.
      m_isPageFmtInitialized = true;
    } 
    catch (AuthorizationException ae) 
    {
      VxxtTRACE.out (ae.getMessage());
    }
  }

  private void initPagePref()
  {
    EmailPreference email = null;
    PagePreference page = null;
     try
     {
        page = m_user.getPagePreference();

        String str = page.getCarrierName();
        // A missing carrier or pin is cached as an empty string.
        m_pgCarrier = (str != null)?str:"";
        str = page.getCarrierPin();
        m_pgPin = (str != null) ? str : "";
        int length = page.getPageLength();
        // A page length of zero or less is cached as 0.
        m_maxPageText = (length > 0) ? length : 0;
        m_isPagePrefInitialized = true;
     }
     catch (AuthorizationException ae) 
     {
        VxxtTRACE.out(ae.getMessage());
     }
   }
 
  public boolean isAddJobOutputToEmailEnabled()
  {
    if ( m_isEmailFmtInitialized == false ) initEmailFmt();
    return m_addJobOutputToEmail;
  }

  public boolean isAddJobOutputToPageEnabled()
  {
    if ( m_isPageFmtInitialized == false ) initPageFmt();
    return m_addJobOutputToPage;
  }

  public boolean isDirty()
  {
    // Reports whether any of the five groups holds a change that update would write.
    return (m_isFilterModified || m_isEmailPrefModified || m_isEmailFmtModified || 
            m_isPagePrefModified || m_isPageFmtModified );
  }

  public boolean isEmailBodyTitleEnabled()
  {
    if ( m_isEmailFmtInitialized == false ) initEmailFmt();
    return m_showEmailBodyTitle;
  }

  public boolean isEmailTestTitleEnabled()
  {
    if ( m_isEmailFmtInitialized == false ) initEmailFmt();
    return m_showEmailTestTitle;
  }

  public boolean isPageBodyTitleEnabled()
  {
    if ( m_isPageFmtInitialized == false ) initPageFmt();
    return m_showPageBodyTitle;
  }

  public boolean isPageTestTitleEnabled()
  {
    if ( m_isPageFmtInitialized == false ) initPageFmt();
    return m_showPageTestTitle;
  }

  public void setAddJobOutputToEmail( boolean addToken )
  {
    // Loading first makes the comparison below run against the stored value, so setting the value
    // already stored does not mark the group modified.
    if ( m_isEmailFmtInitialized == false ) initEmailFmt();
    if ( m_addJobOutputToEmail != addToken )
    {
      m_addJobOutputToEmail = addToken;
      m_isEmailFmtModified = true;
    }
  }

  public void setAddJobOutputToPage( boolean addToken )
  {
    if ( m_isPageFmtInitialized == false ) initPageFmt();
    if ( m_addJobOutputToPage != addToken )
    {
      m_addJobOutputToPage = addToken;
      m_isPageFmtModified = true;
    }
  }

  public void setCarrier( String carrier )
  {
    // The group is read first, so the comparison uses the stored value and the fields not set here
    // keep their stored values.
    if ( m_isPagePrefInitialized == false ) initPagePref();
    // A null cached value always counts as a change. Otherwise equals decides: a stored "" with
    // carrier "" leaves the flag alone, while a null carrier against a stored "" counts as a
    // change.
    if (( m_pgCarrier == null ) || 
        ( (m_pgCarrier != null) &&
          ( ! m_pgCarrier.equals( carrier ) ) ) )
    {
      m_pgCarrier = carrier;
      m_isPagePrefModified = true;
    }
  }


  public void setEmailBodyFormat( String format )
  {
    if ( m_isEmailFmtInitialized == false ) initEmailFmt();
    if (( m_emMsgBodyFmt == null ) || 
        ( (m_emMsgBodyFmt != null) &&
          ( ! m_emMsgBodyFmt.equals( format ) ) ) )
    {
      m_emMsgBodyFmt = format;
      m_isEmailFmtModified = true;
    }
  }

  public void setEmailBodyTitle( boolean boolVal )
  {
    if ( m_isEmailFmtInitialized == false ) initEmailFmt();
    if ( m_showEmailBodyTitle != boolVal )
    {
      m_showEmailBodyTitle = boolVal;
      m_isEmailFmtModified = true;
    }
  }

  public void setEmailFilter( EnhancedNotificationFilter filter )
  {
    // Loading first also supplies the filter object whose mask is changed below.
    if ( m_isFilterInitialized == false ) initFilter();
    // Only masks are compared and copied; the argument object itself is not kept, so later changes
    // to it have no effect here.
    if ( ( m_emailFilter == null ) ||
        (( m_emailFilter != null ) &&
         ( m_emailFilter.getMask() != filter.getMask() ) ) )
    {
      // The mask is written into the cached filter, which updateFilter later passes to the User.
      m_emailFilter.setMask(filter.getMask());
      m_isFilterModified = true;
    }
	}

  public void setEmailID( String id )
  {
    if ( m_isEmailPrefInitialized == false ) initEmailPref();
    if (( m_emailID == null ) || 
        ( (m_emailID != null) &&
          ( ! m_emailID.equals( id ) ) ) )
    {
      m_emailID = id;
      m_isEmailPrefModified = true;
    }
  }

  public void setEmailSubjectFormat( String format )
  {
    if ( m_isEmailFmtInitialized == false ) initEmailFmt();
    if ( (m_subjectFmt == null ) ||
         ( (m_subjectFmt != null) &&
           ( ! m_subjectFmt.equals( format ) ) ) )
    {
      m_subjectFmt = format;
      m_isEmailFmtModified = true;
    }
  }

  public void setEmailTestFormat( String format )
  {
    if ( m_isEmailFmtInitialized == false ) initEmailFmt();
    if (( m_emMsgTestFmt == null ) ||
         ( ( m_emMsgTestFmt != null ) &&
           ( ! m_emMsgTestFmt.equals( format ) ) ) )
    {
      m_emMsgTestFmt = format;
      m_isEmailFmtModified = true;
    }
  }

  public void setEmailTestTitle( boolean boolVal )
  {
    if ( m_isEmailFmtInitialized == false ) initEmailFmt();
    if ( m_showEmailTestTitle != boolVal )
    {
      m_showEmailTestTitle = boolVal;
      m_isEmailFmtModified = true;
    }
  }

  public void setMaxEmailText( int length )
  {
    if ( m_isEmailPrefInitialized == false ) initEmailPref();
    // With a cached length of 160, a new length of 160 changes nothing and 200 marks the email
    // preference modified.
    if (( m_maxEmailText == NOINIT_VALUE ) ||
        ( ( m_maxEmailText != NOINIT_VALUE ) &&
           ( m_maxEmailText != length ) ) )
    {
      m_maxEmailText = length;
      m_isEmailPrefModified = true;
    }
  }
   
  public void setMaxPageText( int length )
  {
    if ( m_isPagePrefInitialized == false ) initPagePref();
    // Same comparison as setMaxEmailText, against the cached page length.
    if (( m_maxPageText == NOINIT_VALUE ) ||
        ( ( m_maxPageText != NOINIT_VALUE ) &&
          ( m_maxPageText != length ) ) )
    {
      m_maxPageText = length;
      m_isPagePrefModified = true;
    }
  }

  public void setPageBodyFormat( String format )
  {
    if ( m_isPageFmtInitialized == false ) initPageFmt();
    if (( m_pgMsgBodyFmt == null ) || 
        ( (m_pgMsgBodyFmt != null) &&
          ( ! m_pgMsgBodyFmt.equals( format ) ) ) )
    {
      m_pgMsgBodyFmt = format;
      m_isPageFmtModified = true;
    }
  }

  public void setPageBodyTitle( boolean boolVal )
  {
    if ( m_isPageFmtInitialized == false ) initPageFmt();
    if ( m_showPageBodyTitle != boolVal )
    {
      m_showPageBodyTitle = boolVal;
      m_isPageFmtModified = true;
    }
  }

  public void setPageFilter( EnhancedNotificationFilter filter )
  {
    if ( m_isFilterInitialized == false ) initFilter();
    if ( ( m_pageFilter == null ) ||
         (( m_pageFilter != null ) &&
          ( m_pageFilter.getMask() != filter.getMask() ) ) )
    {
      // The page filter's mask is replaced in place, as in setEmailFilter.
      m_pageFilter.setMask(filter.getMask());
      m_isFilterModified = true;
    }
  }

  public void setPageTestFormat( String format )
  {
    if ( m_isPageFmtInitialized == false ) initPageFmt();
    if (( m_pgMsgTestFmt == null ) ||
         (( m_pgMsgTestFmt != null ) &&
           ( ! m_pgMsgTestFmt.equals( format ) ) ) )
    {
      m_pgMsgTestFmt = format;
      m_isPageFmtModified = true;
    }
  }

  public void setPageTestTitle( boolean boolVal )
  {
    if ( m_isPageFmtInitialized == false ) initPageFmt();
    if ( m_showPageTestTitle != boolVal )
    {
      m_showPageTestTitle = boolVal;
      m_isPageFmtModified = true;
    }
  }

  public void setPin( String pin )
  {
    if ( m_isPagePrefInitialized == false ) initPagePref();
    if (( m_pgPin == null ) || 
        ( (m_pgPin != null) &&
          ( ! m_pgPin.equals( pin ) ) ) )
    {
      m_pgPin = pin;
      m_isPagePrefModified = true;
    }
  }

  public void setPrefix( String prefix )
  {
    if ( m_isEmailPrefInitialized == false ) initEmailPref();
    if (( m_prefix == null ) || 
        ( (m_prefix != null) &&
          ( ! m_prefix.equals( prefix ) ) ) )
    {
      m_prefix = prefix;
      m_isEmailPrefModified = true;
    }
  }

  public String toString()
  {
    String emailFilterStr = null;
    String pageFilterStr = null;

    // Filters are printed as their masks only; null stays null when a filter was never loaded.
    if ( m_emailFilter != null ) emailFilterStr = new String( ""+m_emailFilter.getMask() );
    if ( m_pageFilter != null ) pageFilterStr = new String( ""+m_pageFilter.getMask() );

	  // Reads the fields directly without calling any init, so groups not yet loaded show null, 0
	  // or false.
	  return ( new String( 
              new StringBuffer( "\nUser Info:" )
         .append( "\n\tEmailID         : " ).append( m_emailID )
         .append( "\n\tPrefix          : " ).append( m_prefix )
         .append( "\n\tMaxEText        : " ).append( m_maxEmailText )
         .append( "\n\tSubjectFmt      : " ).append( m_subjectFmt )
         .append( "\n\tBodyFmt         : " ).append( m_emMsgBodyFmt )
         .append( "\n\tTestFmt         : " ).append( m_emMsgTestFmt )
         .append( "\n\tShowEBodyTitle  : " ).append( m_showEmailBodyTitle )     
         .append( "\n\tAddJobOutputToEmail  : " ).append( m_addJobOutputToEmail )     
         .append( "\n\tShowETestTitle  : " ).append( m_showEmailTestTitle )     
         .append( "\n" ) 
         .append( "\n\tm_pgCarrier        : " ).append( m_pgCarrier )   
         .append( "\n\tm_pgPin            : " ).append( m_pgPin )   
         .append( "\n\tm_maxPageText      : " ).append( m_maxPageText )   
         .append( "\n\tm_pgMsgBodyFmt     : " ).append( m_pgMsgBodyFmt )   
         .append( "\n\tm_pgMsgTestFmt     : " ).append( m_pgMsgTestFmt )
         .append( "\n\tShowPBodyTitle     : " ).append( m_showPageBodyTitle )
         .append( "\n\tAddJobOutputToPage     : " ).append( m_addJobOutputToPage )
         .append( "\n\tShowPTestTitle     : " ).append( m_showPageTestTitle )
         .append( "\n\tisDirty            : " ).append( m_isDirty )
         .append( "\n" )
         .append( "\n\tEmailFilter      : " ).append( emailFilterStr )
         .append( "\n\tPageFilter       : " ).append( pageFilterStr )
         .append( "\n\n" )
         .toString() ) );
  }

  /**
   * Groups are written one by one; an exception from one group stops the later groups, and groups
   * already written stay written.
   */
  public void update() throws VtcvInvalidEncException
  {
    try {
      updateFilter();
      updateEmailPref();
      updateEmailFmt();
      updatePagePref();
      updatePageFmt();
    } catch ( VtcvInvalidEncException vtcvInvalidEnc)
      {
      throw vtcvInvalidEnc;
      }

  }
   
// update user's information on repository in order to prepare test email.
  public void updateDataForEmailTest() throws VtcvInvalidEncException
  {
    // Writes only the email preference and email format groups, and only those whose modified
    // flags are set.
    try {
      updateEmailPref();
      updateEmailFmt();
    } catch ( VtcvInvalidEncException vtcvInvalidEnc)
      {
      throw vtcvInvalidEnc;
      }
  }

// update user's information on repository in order to prepare test page.
  public void updateDataForPageTest() throws VtcvInvalidEncException
  {
    // Writes only the page preference and page format groups, and only those whose modified flags
    // are set.
    try {
      updatePagePref();
      updatePageFmt();
      } catch( VtcvInvalidEncException vtcvInvalidEnc)
        {
          throw vtcvInvalidEnc;
        }
    }

   private void updateEmailFmt() throws VtcvInvalidEncException
   {
      // All three email formats are rebuilt from the cache and sent together, so a change to any
      // one rewrites all three.
      if ( m_isEmailFmtModified )
      {
        try {
          // format modes: 1 = subject, 2 = body, 3 = test
          EmailFormat[] emailFormats = new EmailFormat[3];
          emailFormats[0] = new EmailFormat();
          emailFormats[0].setFormatMode(1);
          // A null cached format is sent as an empty string, as in the two formats below.
          emailFormats[0].setFmtStr( m_subjectFmt != null ? m_subjectFmt : "");

          emailFormats[1] = new EmailFormat();
          emailFormats[1].setFormatMode(2);
          emailFormats[1].setFmtStr( (m_emMsgBodyFmt != null)?m_emMsgBodyFmt : "");
          // Puts back the tokens the init removed: %TITLE when the title is hidden and %JOUT when
          // job output is wanted.
          if ( ! m_showEmailBodyTitle ) emailFormats[1].addToken("%TITLE");
          if ( m_addJobOutputToEmail ) emailFormats[1].addToken("%JOUT");
                     
          emailFormats[2] = new EmailFormat();
          emailFormats[2].setFormatMode(3);
          emailFormats[2].setFmtStr( (m_emMsgTestFmt != null) ? m_emMsgTestFmt : "");
          // The test format gets only %TITLE, since job output is tracked only for the body
          // format.
          if ( ! m_showEmailTestTitle ) emailFormats[2].addToken("%TITLE");

          m_user.setEmailFormat(emailFormats[0], emailFormats[1], emailFormats[2]);
          VxxtTRACE.out("Enhanced Notification UI: User's Email formats modified ");
        } catch(AuthorizationException authorizationException)
          {
            // Both failure kinds are turned into VtcvInvalidEncException carrying the same
            // message.
            throw new VtcvInvalidEncException(authorizationException.getMessage());
          } catch(EnhancedNotificationFmtException enhancedNotificationFmtEx)
            {
              throw new VtcvInvalidEncException(enhancedNotificationFmtEx.getMessage());
            }
      }
 
   }
 
   private void updateEmailPref() throws VtcvInvalidEncException 
   {
    if ( m_isEmailPrefModified )
    {
      try 
      {
        // Null strings go out as empty strings, and a length not above 0 goes out as -1, so a
        // cached 0 is written as -1.
        EmailPreference email = new EmailPreference( (m_emailID != null) ? m_emailID : "",
                (m_prefix != null) ? m_prefix : "",
                (m_maxEmailText > 0) ? m_maxEmailText : -1 );
            
        m_user.setEmailPreference(email);
        VxxtTRACE.out("Enhanced Notification UI: User's Email preferences modified ");
      } 
      catch(AuthorizationException authorizationException) 
      {
        throw new VtcvInvalidEncException(authorizationException.getMessage());
      }
    }
  }
 
  private void updateFilter() throws VtcvInvalidEncException 
  {
    if ( m_isFilterModified )
    {
      try 
      {
        // Going through the getters is sound here: the modified flag is set only after initFilter
        // succeeded, so no new read happens.
        m_user.setEnhancedNotificationFilter(this.getEmailFilter(),this.getPageFilter());
        VxxtTRACE.out("Enhanced Notification UI: User's Filter properties modified ");
      } 
      catch( AuthorizationException authorizationException) 
      {
        throw new VtcvInvalidEncException(authorizationException.getMessage());
      }
    }
  }
  
   private void updatePageFmt() throws VtcvInvalidEncException
  {
    if ( m_isPageFmtModified )
    {
      try {
        // format modes: 1 = body, 2 = test
        PageFormat[] pageFormats = new PageFormat[2];
        // Mode 1 is the page body format and mode 2 the page test format, mirroring the slots read
        // in initPageFmt.
        pageFormats[0] = new PageFormat();
        pageFormats[0].setFormatMode(1);
        pageFormats[0].setFmtStr( (m_pgMsgBodyFmt != null) ? m_pgMsgBodyFmt : "");
        // Same token rule as the email body: %TITLE added only when the title is hidden, %JOUT
        // only when job output is wanted.
        if ( ! m_showPageBodyTitle ) pageFormats[0].addToken("%TITLE");
        if ( m_addJobOutputToPage ) pageFormats[0].addToken("%JOUT");

        pageFormats[1] = new PageFormat();
        pageFormats[1].setFormatMode(2);
        pageFormats[1].setFmtStr( (m_pgMsgTestFmt != null) ? m_pgMsgTestFmt : "");
        if ( ! m_showPageTestTitle ) pageFormats[1].addToken("%TITLE");

        // Both page formats are written together, so a change to either rewrites both.
        m_user.setPageFormat(pageFormats[0], pageFormats[1]);
        VxxtTRACE.out("Enhanced Notification UI: User's Page formats modified ");
      } catch(AuthorizationException authorizationException)
          {
            throw new VtcvInvalidEncException(authorizationException.getMessage());
          } catch(EnhancedNotificationFmtException enhancedNotificationFmtEx)
            {
              throw new VtcvInvalidEncException(enhancedNotificationFmtEx.getMessage());
            }
    }
  }

  private void updatePagePref() throws VtcvInvalidEncException 
  {
    if ( m_isPagePrefModified )
    {
      try 
      {
        // Same rules as the email preference: null carrier or pin become "", and a page length of
        // 0 or less becomes -1.
        PagePreference page = new PagePreference( 
                              ((m_pgCarrier != null) ? m_pgCarrier : ""),
                              ((m_pgPin != null) ? m_pgPin : ""),
                              (m_maxPageText > 0) ? m_maxPageText : -1);
                                 
         
        m_user.setPagePreference(page);
        VxxtTRACE.out("Enhanced Notification UI: User's Page preferences modified ");
      } 
      catch(AuthorizationException authorizationException) 
      {
        throw new VtcvInvalidEncException(authorizationException.getMessage());
      }
  	}
   }
}
