package oracle.sysman.vdm;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.CharArrayReader;
import java.io.DataOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.Socket;
import java.util.Locale;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxx.VxxAuxFinalizeable;
import oracle.sysman.vxx.VxxAuxFinalizer;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VdmSMTPSession implements VxxAuxFinalizeable
{
  private final static int SMTP_PORT = 25;
  private VxxAuxFinalizeable m_f = null;

  String host;
  int port = SMTP_PORT;
  String recipient;
  String sender;
  String userName;
  String[] message;
  String subject = "Subject: ";
  Locale locale = Locale.getDefault();

  MessageBundle m_msgBundle;

  Socket sessionSock;
  BufferedReader inStream;
  DataOutputStream outStream;
  String encoding = null;
  private static Object vdmEmailServiceMonitor = new Object();
  
  private BufferedWriter m_debugFile = null;
  private boolean m_debug = false;

  private InputStream istream = null;
  private int maxLength = -1;
  private boolean m_use_crlf_lineSep = false;
  private static final String newline = "\n";
  private static final String crlf = "\r\n";

  private byte[] newlineBytes = null;
  private byte[] crlfBytes = null;
  private static final String padMsgTerminator = ".";
  private byte[] padMsgTerminatorBytes = null;

  /*
   *  Size of the buffers used in processing the email body. Can be changed
   *  through the system property "oms.email.chunk_size".
   */
  private static int chunkSize = 8192;  

  static
  {
    try
    {
      // If the value is unparsable, the exception is swallowed and chunkSize stays at 8192.
      String chunk = System.getProperty("oms.email.chunk_size");
      if ((chunk != null) && (chunk.length() > 0))
        chunkSize = Integer.parseInt(chunk);
    }
    catch (Exception e)
    {
    }
  }

     /**
     * The task here is to setup the Sender and receipient ( email id ) and the set the host.
     *
     *	@param smtpHost  	actual smtp host machine to be used
     *	@param recipient   	recipient to be sent the email
     *  @param sender			sender of the email
     */

    public
    VdmSMTPSession( String smtpHost, String recipient, String sender )
    {
	// The sender doubles as the display name. With maxLength -1 there is no length limit, and with
	// no input stream only the message array is sent.
	this( Locale.getDefault(), smtpHost, recipient, sender, sender, null, null,null, -1 );
    }

     public
    VdmSMTPSession( 
	Locale locale,
	String smtpHost,
	String recipient, 
	String sender, 
	String userName, 
	String subject,
	String[] messageText,
	InputStream inputStream,
	int maxLength )
    {
	setHost( smtpHost );
	setRecipient( recipient );
	setSender( sender );
	setUserName(userName);
	setSubject( subject );
	setMessage( messageText );
	setInputStream( inputStream );
	setMaxLength( maxLength );
	// Must run before any send, because it sets the line-separator mode, the encoding and the
	// message bundle used for errors.
	this.locale = locale;
	initializeMessages( locale );
	initDebugFile();
    }

    /**
     * Closes the socket to SMTP host where email is connected
     */

    public void
    close( ) 
    throws IOException
    {
	try
	{
	    if ( sessionSock != null ) 
	    {
		VxxtTRACE.out( "VdmSMTPSession - closing socket connection to SMTP server", 2 );
		sessionSock.close( );
		sessionSock = null;
	    }
	}
	finally
	{
	    // The debug file is opened in the constructor, so it is closed here.
	    if(m_debug)
	    {
		try
		{
		    m_debugFile.flush();
		    m_debugFile.close();
		}
		catch(IOException e)
		{
		    VxxtTRACE.out("VdmSMTPSession:Cannot close debugfile",2);
		}
		finally
		{
		    // Set to null even if closing fails, so the writer is never closed twice.
		    m_debugFile = null;
		}
	    }
	}
    }

    /**
     * Do basic initialization and connects to the remote smtp host 
     */

    public void
    connect( ) 
	throws IOException
    {
	// Reconnecting first closes the old socket; close also closes the debug file.
	if ( sessionSock != null ) close();
	sessionSock = new Socket( host, port );
	VxxtTRACE.out( "VdmSMTPSession - Openned socket to the SMTP server "+host+", port = "+ port , 2 );
	inStream = new BufferedReader( new InputStreamReader( sessionSock.getInputStream() ) );
	outStream = new DataOutputStream( sessionSock.getOutputStream() );
	VxxtTRACE.out( "VdmSMTPSession - Streams established for communication" , 2 );
    }

    /**
     * Sends command to SMTP server and returns response string
     *
     *	@param command command to sent to SMTP server
     *  @return response of the string received from the SMTP server
     */

    String
    doCommand( String command )
    throws IOException
    {
	byte[] commandBytes = getEncodedBytes(command + crlf);

	outStream.write(commandBytes, 0, commandBytes.length);
	VxxtTRACE.out( "VdmSMTPSession - Send to SMTP server: " + command, 2 );

	return( getResponse( ) );
    }

    /**
     * This method is to do the finalization. If the socket is not closed
     * it will try to close the socket before finalization.
     * 
     */	
    public void doFinalization()
    {
	try
	{
	    if ( sessionSock != null ) close();
	}
	catch (IOException e) {}
    }
    
    /** 
     *  If not finalized yet ( also means not closed yet), this session is saved for later processing.
     */
    protected void finalize( )
    {
	// Finalization is done only if not already finalized
	if ( sessionSock != null )
	    VxxAuxFinalizer.addFinalizeable(this);
    }

    /**
     * Falls back to the platform default charset when no encoding is set or when the named one is
     * unsupported.
     */
    private byte[] getEncodedBytes(String str) 
    {
	byte[] bytes = null; 
	if(encoding != null)
	{
	    try
	    {
		bytes = str.getBytes(encoding);
	    }
	    catch(UnsupportedEncodingException e)
	    {
		VxxtTRACE.out(e);
		bytes = str.getBytes(); // take the default bytes
	    }
	}
	else
	{
	    bytes = str.getBytes(); // take the default bytes
	}
	return(bytes);
    }
    
    /**
     * Map the character set for the SMTP server. These must be a valid IANA (Internet Assigned Numbers Authority)
     * character set name.
     * We are interested only in the japanase, chinese, korean & thai character encodings.   
     */

    private String
    getEncodingForSMTP()
    {
	String smtpEncoding = null;
	
	// This works on the locale string form, such as "zh_TW". Characters 0-1 give the language and
	// 3-4 the country. A locale string that is too short throws StringIndexOutOfBoundsException,
	// which is caught, and the encoding stays null.
	String fullName  = locale.toString();
	String lang = null;
	String ctry = null;	
    	try
	{
	    lang = fullName.substring(0,2);
	    if(lang.equals("ja"))
	    {
		// Only these languages get an explicit charset. For all others the encoding is null, which
		// means platform default bytes and no Content-Type header.
		smtpEncoding = "ISO-2022-JP";
	    }
	    else if(lang.equals("ko"))
	    {
		smtpEncoding = "EUC-KR";
	    }	    
	    else if(lang.equals("th"))
	    {
		smtpEncoding = "TIS-620";
	    }	    
	    else if(lang.equals("zh"))
	    {
	    		ctry = fullName.substring(3,5);
			if(ctry.equals("CN"))
			{
			   smtpEncoding = "GB2312";
			}
			else if(ctry.equals("TW"))
			{
			   smtpEncoding = "BIG5";
			}	    			
            }
	}
	catch(StringIndexOutOfBoundsException se)
	{
	    VxxtTRACE.out("VdmSMTPSession:getEncodingForSMTP : Error getting  IANA Code set for locale " 
		+ fullName ,2); 
	}
	return smtpEncoding;
    }

    /**
     *	This method returns the host name of the SMTP sever
     *  @return  the mail server name where our Mails are sent
     *
     */
    
     public String
     getHost()
     {
	     return host;
     }

     /**
     * Use the passed character array to build one complete line and return. If we have reached
     * the end of the character array, the assumption is that the last line is not complete
     * We will return the last line as a residue, but we will not consider until we actually
     * read a new line
     *
     * @param cbuf character buffer holding the data
     * @param len length of the data in cbuf array
     * @param residuebuf buffer to hold the residue string
     *
     */
    private String getLine(char[] cbuf, int len, String[] residuebuf) throws IOException
    {
       // Splits cbuf into complete lines and a trailing partial line. With "a\nb\nc", the result
       // is "a\nb" and residuebuf[0] is "c". If the buffer holds only one line, that line is
       // returned whole and the residue is null. This means a lone line longer than the buffer is
       // sent without waiting for its end.
       String line = null;
       CharArrayReader cr = new CharArrayReader(cbuf, 0, len);
       BufferedReader br = new BufferedReader(cr);
       StringBuffer sb = new StringBuffer();
       try
       {
	       //Read the first line
	       String ts = br.readLine();
	       String tsline = br.readLine();
	       String residue = null;
	       
	       if(ts != null && tsline != null)
	       {
		   // Put all the lines till you get a true new line. All other lines
		   // that are incomplete shall be returned back to the caller as a residue.
		   // This will be used as the first line during the next iteration
		   sb.append(ts);
		   do
		   {
		       residue = tsline;
		       tsline = br.readLine();
		       if(tsline == null)
		       {	
			   break;
		       }
		       else
		       {
			   sb.append(newline);
			   sb.append(residue);
		       }
		   } while(tsline != null);
	       }
	       else if(ts != null)
	       {
		   sb.append(ts);
	       }
	       // The residue stays null unless at least two lines were read. The last line read is
	       // held back because it may continue in the next chunk.
	       residuebuf[0] = residue;
	       line = sb.toString();
       }
       finally
       {
	       cr.close();
	       br.close();	       
       }
       
       return(line);
    }

     /**
     *	This method returns the SMTP message that user has given following the following format
     <P> <CODE> String[] message = { <BR>
					"First line ", <BR>
					"Second line ", <BR>
    } </CODE> </P>
     *  @return  The SMTP message that to be sent to recipient
     *
     */

     public String[] 
     getMessage()
     {
	     return message;
     }

	/**
	 * Get the next VxxAuxFinalizeable object in the linked list. else return null
	 * @return the next finalizeable object after this session.
	 */
	public VxxAuxFinalizeable getNextFinalizeable( )
	{
	    return m_f;
	}

	/**
	 * This method returns the port number of the SMTP sever
	 *  @return  the port number of the server for which we are interested in
	 */
	public int
	getPort()
	{
		return port;
	}

	/**
	 * This method returns the recipient who is to receipt the E-Mail
	 * @return  name of the receiver
	 */
	public String
	getRecipient()
	{
		return recipient;
	}

	/**
	 * get&parse the response of the SMTP server 
	 */
	String
	getResponse( ) 
		throws IOException
	{
		boolean last = false;
		String line, response = "";

		do
		{
			if ( (line = inStream.readLine( )) == null )
				throw new IOException( m_msgBundle.getMessage( "4263", false ) );

			// A reply line needs at least the three-digit code; anything shorter ends the session
			// with an IOException.
			if ( line.length( ) < 3 )
			{
				VxxtTRACE.out( "VdmSMTPSession - FTP response line invalid. Received: " + line, 2 );
				throw new IOException( m_msgBundle.getMessage( "4263", false ) );
			}

			response += line + "\n";
			// SMTP multiline replies use "NNN-" on every line except the last, which has "NNN " or
			// just "NNN". The lines are joined with "\n" until that last line arrives.
			if ( line.length( ) == 3 || line.charAt( 3 ) != '-' )
				last = true;
		} while ( !last );

		VxxtTRACE.out( "VdmSMTPSession - Recieved a response of: " + response, 2 );
		return( response );
	}

	/**
     * This method returns the name of sender
     * @return   name of the sender
     */

    public String
    getSender()
    {
	return sender;    
    }

    /**
     * This method returns the subject of the message that is going to be sent
     * @return  the subject of the Email
    */

    public String
    getSubject()
    {
	return subject;    
    }

    /**
     * Opens the email debug log file, if one is configured
     */
    private void initDebugFile()
    {
	String fname  = VxaAppServer.getOMSproperty("OMS.VDM.EMAIL_LOGGING");
	if(fname == null)
	{
	    m_debug = false;
	    return;
	}
	// Appends, so logs from earlier sessions are kept in the same file.
	boolean append = true;
	try
	{
	    m_debugFile = new BufferedWriter(new FileWriter(fname,append));	    
	}
	catch(IOException e)
	{
	    VxxtTRACE.out("VdmSMTPSession:Cannot write email msgs to debug file : " + fname,2);
	}
	finally
	{
	    // Debug writes happen only when the file was actually opened.
	    if(m_debugFile != null)
	    {
		m_debug =true;
	    }
	    else
	    {
		m_debug = false;
	    }
	}
    }


	/**
	 *	Initializes any localized messages associated with this object 
	 *
	 *	@param newLoc Locale to initialize messages for.
	 */
	private void initializeMessages(Locale newLoc)
	{
	    String answer = null;
	    answer = VxaAppServer.getOMSproperty("OMS.VDM.SMTP.LINESEPARATOR");
	    if((answer != null) && "CRLF".equalsIgnoreCase(answer))
	    {
		m_use_crlf_lineSep = true;
	    }
	    else
	    {
		m_use_crlf_lineSep = false;
	    }		
	    m_msgBundle = MessageBundle.getMessageBundle( "Vd", newLoc );
	    // The encoding comes from the locale field, which the constructor sets to the same locale.
	    encoding = getEncodingForSMTP();
	}

	public static void main(String args[])
	{
		try 
		{
			if(args.length < 2)
			{
				System.out.println("Usage: java oracle.sysman.vdm.VdmSMTPSession <sender email address> <recipient email address>");
				System.exit(1);
			}
			VdmSMTPSession vss  = new VdmSMTPSession("mailrelay.example",args[1], args[0]);
			String[] msgs = {
					   "Hello, how are you doing?",
					   "This is a test message from " + args[0] + " to " + args[1]
			};
			vss.setSubject("Test email from " + args[0]);	   
			vss.setMessage(msgs);
			vss.sendMessage();
		} 
		catch (IOException e) 
		{
			e.printStackTrace();
		}
	}  
    
    
    private int processInputStream(int sentLength) throws IOException
    {
	if(istream == null)
	{
	    return sentLength;
	}

	BufferedReader in  = null;
	InputStreamReader inr = null;
	
	try
	{
	    inr = new InputStreamReader(istream);
	    in = new BufferedReader(inr,chunkSize);
	    int len = 0;

	    // read chunkSize bytes from the file
	    char cbuf[] = new char[chunkSize];

	    String[] residuebuf = new String[1];
	    int r = 0;
	    // Here r counts only the newly read chars, while len chars of residue already sit at the
	    // front of cbuf. That is why r+len is passed to getLine as the valid length.
	    while((r=readStream(in,cbuf,len,chunkSize-len)) >= 0)
	    { 
	        VxxtTRACE.out("VdmSMTPSession: Read " + r + " chars "); 
	        residuebuf[0] = null;
	        // sentLength counts characters before encoding, not bytes, and does not count line
	        // separators.
	        sentLength += sendLine( getLine(cbuf, r+len, residuebuf),sentLength).length();

	        //shouldSendMore function returns true either if maximumLength is < 0 OR curLength < maxLength
	        if (shouldSendMore(sentLength))
		{
		    if(residuebuf[0] != null)
		    {
			int residueLen = residuebuf[0].length();
			VxxtTRACE.out("VDM: Residue length is " + residueLen);
			if(residueLen > 0)
			{				
			    // Put the residue back into the cbuf and fill with more data from the email file
			    residuebuf[0].getChars(0,residueLen,cbuf,0);
			    len = residueLen;
			    continue;
			}
		    }	    
		    len = 0;
		}
		else // Out of maximum length
		    break;
	    }
	    if(r < 0 && len > 0)
	    {
		sentLength += sendLine(new String(cbuf, 0, len), sentLength).length();
	    }
	}
	finally
	{
	    // Closes the stream supplied by the caller, so it cannot be reused after sending.
	    inr.close();
	    in.close();
	}
	return sentLength;
    }
    
    /**
     * Keeps reading until buflen chars are filled or the stream ends, so that each chunk is as
     * full as possible. It returns -1 only when nothing at all was read. A short final read is
     * still returned as a positive count.
     */
    private int readStream(BufferedReader in, char[] cbuf, int len, int buflen) throws IOException
    {
	int inlen = 0;
	int l = 0;
	
	// Sometimes the input is not large enough, so there can be
	// multiple reads. We need to make sure that we read the 
	// entire buffer before we attempt the processing
	while(buflen >0)
	{
	    l = in.read(cbuf,len,buflen);
	    if(l >= 0) // got something
	    {
		buflen = buflen - l;
		len = len + l;
		inlen = inlen + l;
		continue;
	    }
	    else
	    {
		break;
	    }
	}
	
	if(inlen > 0)
	{
	    return inlen;
	} 
	else
	{
	    return -1;
	}
    }

    /**
     * 	send the required from,to and subject header tags to the SMTP server 
     */
    private void
    sendHeaders( ) 
	throws IOException
    {
	String to = "To:\"" + stripLineBreaks(userName) + "\" " + "<" + stripLineBreaks(recipient) + ">";
	// This overwrites the subject field itself, so calling sendHeaders again would add a second
	// "Subject:" prefix.
	subject = "Subject:" + stripLineBreaks(subject);
	String mime = "Content-Type:text/plain; charset=\"" + encoding + "\"";
	String emptyLine = "";		
	// Headers are sent with start 0 and without truncation, so they never count toward maxLength.
	sendLine( to, 0, false);
	sendLine( subject,0,false );
	if(encoding != null) // MIME
	{
	    sendLine(mime,0,false);
	}
	// The blank line ends the header block; everything sent after it is body.
	sendLine(emptyLine,0,false);
    }

    private static String stripLineBreaks(String value)
    {
	if (value == null)
	{
	    return null;
	}
	// CR and LF are removed so that header and command values stay on a single line.
	return value.replaceAll("[\\r\\n]", "");
    }

    private String sendLine(String line, int start) throws IOException
    {    
	return(sendLine(line, start, true));
    }    

    private String sendLine(String line, int start, boolean truncate) throws IOException
    {
	byte[] bytes;

	// Special case for empty string
	if (line.length() == 0)
	{
	    if (m_use_crlf_lineSep)
	    {
		// Line separators follow the OMS.VDM.SMTP.LINESEPARATOR setting. Commands always end in
		// CRLF.
		outStream.write(crlfBytes, 0, crlfBytes.length);
	    }	
	    else
	    {
		outStream.write(newlineBytes, 0, newlineBytes.length);
	    }
	    writeDebugData(line);	    
	    return line;
	}
		    
	// If the line starts with a dot -- insert an extra dot, as per smtp protocol
	// to escape it, so that smtp server receives it as a part of the body.  Otherwise
	// it will be treated as end of mail indication.
	//
	// RFC 0821:
	//       .<CRLF>  You say yes, I say no,
	//       You say stop, and I say go, go, go.
	//
	// The message is sent to the receiver as
	//
	//       . .<CRLF>
	//       You say yes, I say no,
	//
	// The receiver strips the first dot on each line that begins
	// with a dot.  Whether or not the sender does any padding of
	// lines beginning with dot is system-dependent.
	if (line.charAt(0) == '.')
        {
	    // The pad dot is written before truncation, so a leading '.' is escaped even if the line
	    // is shortened afterwards.
	    outStream.write(padMsgTerminatorBytes, 0, padMsgTerminatorBytes.length);
        }

	// Output the line.
	if (truncate)
	{
	    // Determine line length.
	    int lineLength = line.length();

	    // Truncate line if needed.
	    if ((maxLength > 0) && (start + lineLength > maxLength) )
	    {
		line = line.substring(0, maxLength - start);
	    }
	}

	bytes = getEncodedBytes(line.replaceAll("\n\\.", "\n.."));
	outStream.write(bytes, 0, bytes.length);
	
	// Add newline or carriage return newline to string.
	if (m_use_crlf_lineSep)
	{
	    outStream.write(crlfBytes, 0, crlfBytes.length);
	}	
	else
	{
	    outStream.write(newlineBytes, 0, newlineBytes.length);
	}
	writeDebugData(line);
	return line;
    }

    /**
     * Do the callbacks to get the required information and build the emailms and send it over SMTP connection
     */
    public void sendMessage() throws IOException
    {
    	// The lock is a static monitor, so only one session in the process sends mail at a time.
    	synchronized(vdmEmailServiceMonitor)
	{
	    // Do everything in a try block to close sockets in a finally block.
	    // Even if connection fails with the socket exception, we need to close the socket.

	    try
	    {
		connect();
		/* if response starts with a two, this is positive first response */    
		String b = getResponse();
		if ( b.charAt(0) != '2')
		    throw ( new IOException(b) );


		String emailClient = "HELO VdmSMTPSession";
		b = doCommand(emailClient);
		/* if response starts with a two, fine! */
		if (b.charAt(0) != '2')
		    throw ( new IOException(b) );

		String cmd = "MAIL FROM:<" + stripLineBreaks(sender) + ">";
		b = doCommand(cmd);
		if (b.charAt(0) != '2')
		    throw ( new IOException(b) );
		writeDebugData(cmd);

		cmd = "RCPT TO:<" + stripLineBreaks(recipient) + ">";
		b = doCommand(cmd);
		if (b.charAt(0) != '2')
		    throw ( new IOException(b) );	
		writeDebugData(cmd);

		b = "DATA";
		b = doCommand(b);
		// DATA is answered with a 3xx intermediate reply (354), not 2xx.
		if (b.charAt(0) != '3')
		    throw ( new IOException(b) );

		// Setup the encoding related stuff
		newlineBytes = getEncodedBytes(newline);
		crlfBytes = getEncodedBytes(crlf);
		padMsgTerminatorBytes = getEncodedBytes(padMsgTerminator);
		
		// build the complete email to be sent and send it off
		sendHeaders();
		
		int index = 0, sentLength = 0;
		
		// The length check happens before each line is sent. The last line sent may push
		// sentLength past maxLength, and sendLine then cuts that line to fit.
		for ( index=0; index < message.length && shouldSendMore(sentLength); sentLength += message[index++].length() )
		{
		    message[index] = sendLine(message[index], sentLength);
		}

		if (istream != null && shouldSendMore(sentLength))
		{
		    processInputStream(sentLength);
		}

		// doCommand appends CRLF, so the server receives "\r\n.\r\n", which is the SMTP
		// end-of-data marker. A reply starting with '2' confirms that the message was accepted.
		b = crlf+"."; 
		b = doCommand(b);
		if (b.charAt(0) != '2')
		    throw ( new IOException(b) );
	    }
	    finally
	    {
		close();
	    }
	}
    }    

    public void setHost(String newVal)
    {
	    this.host = newVal;
    }
    
    public void setInputStream(InputStream newVal)
    {
	    this.istream = newVal;
    }

    public void setMaxLength(int newVal)
    {
	    this.maxLength = newVal;
    }

    public void setMessage(String[] newVal)
    {
	    this.message = newVal;
    }

	/**
	 * Sets the next object in the <code>m_f</code> processing list
	 * @param f the VxxAuxFinalizeable object to be added to processing list
	 */
	public void setNextFinalizeable(VxxAuxFinalizeable f)
	{
	    // m_f links this session into the finalizer's list.
	    m_f = f;
	}

    public void setPort(int newVal)
    {
	    this.port = newVal;
    }

    public void setRecipient(String newVal)
    {
	    this.recipient = newVal;
    }

    public void setSender(String newVal)
    {
	    this.sender = newVal;
    }

    public void setSubject(String newVal)
    {
	    this.subject = newVal;
    }
    
    
    public void setUserName(String newVal)
    {
	    this.userName = newVal;
    }
    
    private boolean shouldSendMore(int length)
    {
      // A negative maxLength means no limit. A maxLength of 0 stops everything after the headers.
      return ((maxLength < 0) || (length < maxLength));
    }
    
    private void writeDebugData(String buf)
    {
	if(m_debug)
	{
	    try
	    {
		m_debugFile.write(buf,0,buf.length());
		m_debugFile.newLine();
	    }
	    catch(IOException e)
	    {
		VxxtTRACE.out("VdmSMTPSession:Cannot write email data to debugfile",2);
	    }
	}
    }


}
