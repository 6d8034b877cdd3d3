/*
 * Holds one event logger template read from the registry: an event filter plus a message text
 * containing placeholders such as %severity% or %targetname%. The constructor reads the message.
 * parseTemplateString then scans it once and records each recognized placeholder's position, kind
 * and length in placeHolders. apply runs the filter on an event; when it matches,
 * substitutePatterns copies the literal text between the recorded positions and inserts the value
 * that getReplacementString gives for each kind. write stores the filter, the message and any
 * extra key/value pairs back under the template's name.
 */
package oracle.sysman.vda.vdae;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Vector;

import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.EventNotification;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.common.registry.InvalidKeyException;
import oracle.sysman.emSDK.common.registry.RegistryException;
import oracle.sysman.emSDK.common.registry.RegistryObject;
import oracle.sysman.emSDK.common.registry.RegistryOperations;
import oracle.sysman.emSDK.oms.eventAdapter.CantStartException;
import oracle.sysman.vde.VdeEventTestResult;
import oracle.sysman.vni.VniEventTestResult;

class VdaeEventLoggerTemplate
{
  /**
   * Each placeholder has a name, a cached length and an id. parseTemplateString records the id,
   * and getReplacementString switches on it to pick the event value.
   */
  private static final String eventNameString       =  "eventname";
  private static final int    eventNameStringlen    =  eventNameString.length();
  private static final int    eventNameStringId     =  1;

  private static final String timeStampString       =  "timestamp";
  private static final int    timeStampStringlen    =  timeStampString.length();
  private static final int    timeStampStringId     =  2;

  private static final String severityString        =  "severity";
  private static final int    severityStringlen     =  severityString.length();
  private static final int    severityStringId      =  3;

  private static final String occNoString           =  "occ_no";
  private static final int    occNoStringlen        =  occNoString.length();
  private static final int    occNoStringId         =  4;

  private static final String targetNameString      =  "targetname";
  private static final int    targetNameStringlen   =  targetNameString.length();
  private static final int    targetNameStringId    =  5;

  private static final String targetTypeString      =  "targettype";
  private static final int    targetTypeStringlen   =  targetTypeString.length();
  private static final int    targetTypeStringId    =  6;

  private static final String assigneeString       =  "assignee";
  private static final int    assigneeStringlen    =  assigneeString.length();
  private static final int    assigneeStringId     =  7;

  private static final String nodeString       =  "node";
  private static final int    nodeStringlen    =  nodeString.length();
  private static final int    nodeStringId     =  8;

  private static final String outputString       =  "output";
  private static final int    outputStringlen    =  outputString.length();
  private static final int    outputStringId     =  9;

  private static final String ownerString       =  "owner";
  private static final int    ownerStringlen    =  ownerString.length();
  private static final int    ownerStringId     =  10;


  /**
   * Lets the two-argument write store a template with no extra entries.
   */
  private static final String[] EMPTY_STRING_LIST = new String[0];

  private VdaeEventFilter filter;
  private String templateString;

  private String templateName = null;
  private String adapterName = null;
  private String messageKey = null;

  /**
   * Recognized placeholders in increasing position and without overlap. They are built once by
   * parseTemplateString and read on every substitution.
   */
  PlaceHolder placeHolders[];

  private class PlaceHolder
  {
      /**
       * initialPos is the index of the opening percent sign, and length spans both percent signs.
       * For example, %node% at index 9 gives initialPos 9 and length 6, and literal text resumes
       * at 15.
       */
      int initialPos;
      int placeHolderType;
      int length;

      PlaceHolder(int iPos, int pType, int pLen)
      {
          this.initialPos = iPos;
          this.placeHolderType = pType;
          this.length = pLen;
      }

  }

  /**
  ** Construct a template from a registryObject
  */
  VdaeEventLoggerTemplate(RegistryObject ro, String mKey, String aName) throws CantStartException
  {
    templateName = ro.getRawName();
    adapterName = aName;
    messageKey = mKey;

    // The filter is built from the same registry object and also answers getEntry for the
    // template's other entries, such as the message and logfile.
    filter = new VdaeEventFilter(ro);

    templateString = filter.getEntry(messageKey);
    // A template without a message entry prevents the adapter from starting.
    if (templateString == null)
    {
      throw new CantStartException( new StringBuffer("Incomplete template ").
                  append(templateName).
                  append(" for ").
                  append(adapterName).toString()+
                  ": "+messageKey+" not specified");
    }

    // Parsing once here means each substitution only walks the stored placeholder list.
    parseTemplateString();
  }

  /**
  ** Apply a template to an event.
  */
  String
  apply(EventNotification notification) throws
          AuthorizationException, InitException, InternalException
  {
    // Returns null when the filter rejects the event, which the logger treats as nothing to log.
    if (filter.apply(notification))
    {
      if (templateString == null)
      {
        return null;
      }
      else
      {
          //
          // Apply the message substitution
          //
          return substitutePatterns(notification);
      }
    }
    return null;
  }

  private static String
  getAssignee(EventNotification en)
  {
    try
    {
      // A missing assignee value, or a failure reading it, yields an empty string, so the
      // placeholder vanishes from the message.
      String asStr = en.getValue("assignee");
      return asStr == null ? "" : asStr;
    }
    catch(InternalException ie)
    {
      ie.printStackTrace();
    }
    return "";
  }

  String
  getEntry(String key)
  {
    return (filter.getEntry(key));
  }

  String
  getName()
  {
    return templateName;
  }

  /**
  ** Get test output
  */
  private static String
  getOutput(EventNotification en)
  {
    try
    {
      // Test output is read from the nls_test_output value and decoded into test results. Only the
      // first output of the first result is used. A missing, empty or undecodable value gives an
      // empty string.
      String outStr = en.getValue("nls_test_output");
      if (outStr == null || (outStr.length() == 0))
        return "";

      VniEventTestResult[] vettres = VdeEventTestResult.fromString(outStr);
      if (vettres.length == 0)
        return "";

      //
      // We only need the first (0th) element for
      // this event.
      //
      return vettres[0].testOutputs[0];
    }
    catch(IOException ie)
    {
      ie.printStackTrace();
    }
    catch(InternalException ie)
    {
      ie.printStackTrace();
    }
    catch(ClassNotFoundException ie)
    {
      ie.printStackTrace();
    }
    return "";
  }


  private String
  getReplacementString(EventNotification en, int id)
      throws InternalException
  {
      // Ids come from the placeholder constants. An id with no case returns null, but
      // parseTemplateString records only ids that have cases.
      switch(id)
      {
          case severityStringId:
              // Severity numbers are shown as names; for example, 25 becomes Alert. A number
              // without a name gives null.
              return getSeverityString(en.getSeverity());

          case eventNameStringId:
              return en.getName();

          case timeStampStringId:
              SimpleDateFormat sdf;
              // Uses a 12-hour clock with an AM/PM marker, and a new formatter is built on every
              // call.
              sdf = new SimpleDateFormat ("MM-dd-yyyy hh:mm:ss a");
              return sdf.format(en.getTimeStamp());

          case occNoStringId:
              return Integer.toString(en.getOccurrenceNumber());

          case targetNameStringId:
              return en.getTarget().name;

          case targetTypeStringId:
              return en.getTarget().type;

          case assigneeStringId:
              return getAssignee(en);

          case nodeStringId:
              return en.getNode();

          case outputStringId:
              return getOutput(en);

          case ownerStringId:
              return en.getOwner();

      }
      return null;

  }

  /**
  ** Map a severity name to its numeric value.
  */
  static int
  getSeverityFromString(String sstring)
  {
    // Letter case is ignored, so ALERT and alert both give 25, and unknown names give -1. nodedown
    // maps to 303, which getSeverityString shows as Node Unreachable.
    if (sstring.equalsIgnoreCase("alert"))
      return 25;
    if (sstring.equalsIgnoreCase("warning"))
      return 20;
    if (sstring.equalsIgnoreCase("error"))
      return 18;
    if (sstring.equalsIgnoreCase("nodedown"))
      return 303;
    if (sstring.equalsIgnoreCase("clear"))
      return 15;
    return -1;
  }

  static String
  getSeverityString(int sval)
  {
    switch(sval)
    {
    case 25:
      return "Alert";
    case 20:
      return "Warning";
    case 18:
      return "Error";
    case 303:
      return "Node Unreachable";
    case 15:
      return "Clear";
    // 30 can be shown as Unknown, but getSeverityFromString has no name that yields it.
    case 30:
      return "Unknown";
    }
    return null;
  }

  /**
  ** Locate the %name% placeholders in the template string.
  */
  private  void
  parseTemplateString()
  {
      // Placeholder names are matched case-sensitively (regionMatches with ignoreCase false), and
      // a percent sign must follow the name directly.
      Vector foundPlaceHolders = new Vector();
      int posOfPercent=0, idx, length, nch;
      int matchLength=0;

      length = templateString.length();
      idx = posOfPercent = 0;

      while(true)
      {
        matchLength = 0;

        // The search starts just past the last match, or one past the last percent sign that
        // matched nothing.
        idx = templateString.indexOf('%', posOfPercent);

        // The scan ends when no percent sign remains, or, by the next check, when one is the final
        // character, since no name can follow it.
        if (idx < 0)
          break;

        //make sure that the % was not the last character
        if((idx + 1) == length) break;

        posOfPercent = idx;

        // The character after the percent sign chooses which name to try, so text such as %Node%
        // or %foo% matches nothing.
        switch(templateString.charAt(posOfPercent+1))
        {
            case 'a':
                if((templateString.regionMatches(false, (posOfPercent+1), assigneeString, 0, assigneeStringlen)) &&
                    (templateString.startsWith("%", posOfPercent+1+assigneeStringlen)))
                {
                    matchLength = assigneeStringlen +2;
                    foundPlaceHolders.addElement(new PlaceHolder(
                                posOfPercent, assigneeStringId, assigneeStringlen+2));
                }
              break;

            case 'e':
                if((templateString.regionMatches(false, (posOfPercent+1), eventNameString, 0, eventNameStringlen))&&
                    (templateString.startsWith("%", posOfPercent+1+eventNameStringlen)))
                {
                    matchLength = eventNameStringlen+2;
                    foundPlaceHolders.addElement(new PlaceHolder(
                                posOfPercent, eventNameStringId, eventNameStringlen+2));
                }
              break;

            case 'n':
                if((templateString.regionMatches(false, (posOfPercent+1), nodeString, 0, nodeStringlen))&&
                    (templateString.startsWith("%", posOfPercent+1+nodeStringlen)))
                {
                    matchLength = nodeStringlen+2;
                    foundPlaceHolders.addElement(new PlaceHolder(
                                posOfPercent, nodeStringId, nodeStringlen+2));
                }

                break;

            case 'o':
                // Names starting with o are told apart by their second character: c for occ_no, u
                // for output, w for owner. At the end of the text nch is 0, and nothing matches.
                switch(nch=(posOfPercent+2 < length) ? templateString.charAt(posOfPercent+1+1) : 0) {

                case 'c':
                    if((templateString.regionMatches(false, (posOfPercent+1), occNoString, 0, occNoStringlen))&&
                        (templateString.startsWith("%", posOfPercent+1+occNoStringlen)))
                    {
                        matchLength = occNoStringlen+2;
                        foundPlaceHolders.addElement(new PlaceHolder(
                                        posOfPercent, occNoStringId, occNoStringlen+2));
                    }
                    break;

                case 'u':
                    if((templateString.regionMatches(false, (posOfPercent+1), outputString, 0, outputStringlen))&&
                        (templateString.startsWith("%", posOfPercent+1+outputStringlen)))
                    {
                        matchLength = outputStringlen+2;
                        foundPlaceHolders.addElement(new PlaceHolder(
                                    posOfPercent, outputStringId, outputStringlen+2));
                    }
                    break;
                case 'w':
                    if((templateString.regionMatches(false, (posOfPercent+1), ownerString, 0, ownerStringlen))&&
                        (templateString.startsWith("%", posOfPercent+1+ownerStringlen)))
                    {
                        matchLength = ownerStringlen+2;
                        foundPlaceHolders.addElement(new PlaceHolder(
                                    posOfPercent, ownerStringId, ownerStringlen+2));
                    }
                    break;
                }
                break;

            case 's':
                if((templateString.regionMatches(false, (posOfPercent+1), severityString, 0, severityStringlen))&&
                    (templateString.startsWith("%", posOfPercent+1+severityStringlen)))
                {
                    matchLength = severityStringlen+2;
                    foundPlaceHolders.addElement(new PlaceHolder(
                                posOfPercent, severityStringId, severityStringlen+2));
                }
                break;


            case 't':
                // t followed by i can only be timestamp. Anything else is tried as both targetname
                // and targettype, which differ after the shared prefix target, so at most one
                // matches.
                nch = (posOfPercent+2 < length) ? templateString.charAt(posOfPercent+1+1) : 0;
                if(nch == 'i')
                {
                    if((templateString.regionMatches(false, (posOfPercent+1), timeStampString, 0, timeStampStringlen))&&
                        (templateString.startsWith("%", posOfPercent+1+timeStampStringlen)))
                    {
                        matchLength = timeStampStringlen+2;
                        foundPlaceHolders.addElement(new PlaceHolder(
                                    posOfPercent, timeStampStringId, timeStampStringlen+2));
                    }
                }
                else
                {
                  if((templateString.regionMatches(false, (posOfPercent+1), targetNameString, 0, targetNameStringlen))&&
                      (templateString.startsWith("%", posOfPercent+1+targetNameStringlen)))
                  {
                      matchLength = targetNameStringlen+2;
                      foundPlaceHolders.addElement(new PlaceHolder(
                                  posOfPercent, targetNameStringId, targetNameStringlen+2));
                  }
                  if((templateString.regionMatches(false, (posOfPercent+1), targetTypeString, 0, targetTypeStringlen))&&
                      (templateString.startsWith("%", posOfPercent+1+targetTypeStringlen)))
                  {
                      matchLength = targetTypeStringlen+2;
                      foundPlaceHolders.addElement(new PlaceHolder(
                                  posOfPercent, targetTypeStringId, targetTypeStringlen+2));
                  }
                }
                break;

        }

        //
        // No match found, look for the next % sign
        //
        if(matchLength == 0)
        {
          // After a failed match, the closing percent sign of unknown text can still open a
          // placeholder. In %x%node%, the scan moves to 1, finds the percent at 2, and matches
          // %node% there.
          posOfPercent = idx + 1;
        }
        else
        {
          // After a match the scan continues past the closing percent sign, so matches never
          // overlap and are found in increasing position.
          posOfPercent = posOfPercent + matchLength;
        }

      }

      placeHolders = new PlaceHolder[foundPlaceHolders.size()];
      foundPlaceHolders.copyInto(placeHolders);

  }


  private String
  substitutePatterns
  (EventNotification en) throws InternalException, AuthorizationException, InitException
  {
      // The capacity is only an estimate of twice the template length; the buffer grows as needed.
      StringBuffer sb = new StringBuffer(templateString.length() * 2);

      int startFrom = 0;
      // Example: '%severity%: %targetname%' has placeholders (0, 10) and (12, 12). For a severity
      // 25 event on target db1, it gives Alert, then the text ': ' from 10 to 12, then db1, and
      // finally the empty rest from 24.
      for(int i=0; i < placeHolders.length; i++)
      {
          //
          // append all the text in between the placeholders as is
          //

          if(placeHolders[i].initialPos > 0)
            sb.append(templateString.substring(startFrom, placeHolders[i].initialPos));

          //
          // substitute value for the placeholder
          //
          sb.append(getReplacementString(en, placeHolders[i].placeHolderType));

          //
          // Advance the start point past the placeholder
          //
          startFrom = placeHolders[i].initialPos + placeHolders[i].length;

      }

      // Whatever follows the last placeholder, or the whole text when there are none, is copied
      // unchanged.
      sb.append(templateString.substring(startFrom));

      return sb.toString();
  }

  /**
  ** Print
  */
  public String
  toString()
  {
    StringBuffer sb = new StringBuffer();
    sb.append("\nTemplate Name: "+templateName);
    sb.append("\nTemplate String: "+templateString);
    sb.append("\nThis template will be used if the following filter is satisfied:");
    sb.append(filter.toString());
    return sb.toString();
  }

  void
  write(RegistryOperations rops, String loc) throws RegistryException, InvalidKeyException
  {
    write(rops, loc, EMPTY_STRING_LIST, EMPTY_STRING_LIST);
  }

  void
  write(RegistryOperations rops, String loc, String keys[], String values[])
      throws RegistryException, InvalidKeyException
  {
    VdaeEventHandlerParams.writeComment(rops, "Template " + templateName);
    filter.write(rops, loc);
    // The message is stored under loc/templateName/messageKey after the filter has been written.
    String tLoc = new StringBuffer(loc).append("/").append(templateName).append("/").append(messageKey).toString();
    rops.put(tLoc, templateString);
    // keys and values are paired by index, so values needs at least as many elements as keys. Each
    // pair is stored as loc/templateName/key.
    for(int i=0; i<keys.length; i++)
    {
      tLoc = new StringBuffer(loc).append("/").append(templateName).append("/").append(keys[i]).toString();
      rops.put(tLoc, values[i]);
    }
    // The closing empty comment separates this template from the next one in the output.
    VdaeEventHandlerParams.writeComment(rops, "");
  }


}
