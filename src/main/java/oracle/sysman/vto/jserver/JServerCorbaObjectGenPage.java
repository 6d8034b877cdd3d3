/*
 * A property page that shows and edits the general details of one JServerCorbaObject. onCreatePage
 * builds four stacked sections: an icon and name row, a type, timestamp and owner block, a class
 * block and a wrapping URL area. It also fills the owner list from a query of database users.
 * initializePage fills those widgets, so it needs onCreatePage to have run first. It loads the
 * object at init levels 1 and 2 and copies each getter into its widget. User edits go back through
 * the listeners: setOwner for the owner choice and setDisplayName for the name field, each feeding
 * its boolean result to setModified. Failures raise ExceptionAlert dialogs unless the exception
 * carries no reason text.
 */
package oracle.sysman.vto.jserver;

import java.awt.Container;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.SeparatorBorderPainter;
import oracle.ewt.textWrapper.CharacterWrapper;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.jserver.JServerCorbaObject;
import oracle.sysman.vbo.jserver.JServerCorbaObjectHelper;
import oracle.sysman.vd.jserver.JServerCommunicationException;
import oracle.sysman.vd.jserver.JServerNamingException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoJServerPropertyPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vtx.layout.SharedGBL;

/**
 * The General Property page for a CORBA object loaded into the database
 *
 **/

public class JServerCorbaObjectGenPage extends VtoJServerPropertyPage implements TextListener, ItemListener, MouseListener {

    /**
     * Two static bundles: page text comes from "VtoJServer", while the shared "Vto" bundle only
     * supplies message "2013" for insufficient-init alerts.
     */
    private static MessageBundle _msgBundle = new MessageBundle("VtoJServer");
    private static MessageBundle _vtoMsgBundle = new MessageBundle("Vto");

    /**
     * Created on first use by getImgBundle rather than in the constructor, because it needs
     * getImageLoader().
     */
    private ImageBundle _imgBundle;
    private ImageCanvas _canvas;
    /**
     * Both icons are loaded once in onCreatePage; initializePage puts one of them into _canvas
     * depending on isEjb().
     */
    private Image _corbaGif;
    private Image _ejbGif;
    private boolean _inside = false;

    // the fields
    private LWTextField _nameField;
    private LWLabel _type;
    private MultiLineLabel _url;
    private LWLabel _creationTS;
    private LWLabel _lastModifiedTS;
    private LWChoice _ownerChoice;
    private LWLabel _className;
    private LWLabel _classSchema;
    private LWLabel _helperClassName;

    /**
     * The object every getter and setter on this page goes through; it is set by the constructor
     * and can be replaced by setObject.
     */
    private JServerCorbaObject _obj;

    public JServerCorbaObjectGenPage(JServerCorbaObject obj)
    {
        // Message "3001" becomes the page title passed to the superclass.
        super(_msgBundle.getMessage("3001", false));
        _obj = obj;
    }

    /**
     * Lazy getter: the first call builds the bundle, and later calls return the same instance.
     */
    private ImageBundle getImgBundle()
    {
        if (_imgBundle == null)
            _imgBundle = new ImageBundle(getImageLoader(), "VtoJServer");
        return _imgBundle;
    }

    /**
     * Returns the same object the page reads from and writes to, so the superclass works on the
     * page's current object.
     */
    protected VboObject getObject()
    {
        return _obj;
    }

    protected void initializePage()
    {
        try
        {
            // Both init levels run before any getter is read; if either throws, control jumps to a
            // catch and none of the fields below are filled.
            _obj.init(1);
            _obj.init(2);
            // EJB objects get label "3022" and the EJB icon; all others keep label "3014" and the
            // CORBA icon, matching the defaults set in onCreatePage.
            if (_obj.isEjb())
            {
                _type.setText(_msgBundle.getMessage("3022", false));
                _canvas.setImage(_ejbGif);
            }
            else
            {
                _type.setText(_msgBundle.getMessage("3014", false));
                _canvas.setImage(_corbaGif);
            }
            _nameField.setText(_obj.getDisplayName());
            // The name is filled first and then the field is disabled, so the loaded name is shown
            // read-only.
            _nameField.setEnabled(false);
            _creationTS.setText(_obj.getCreationTS());
            _lastModifiedTS.setText(_obj.getLastModifiedTS());
            _classSchema.setText(_obj.getClassSchema());
            _className.setText(_obj.getClassName());
            _helperClassName.setText(_obj.getHelperClassName());
            // Selects by owner name among the items added from the user query in onCreatePage; if
            // that query failed, the choice has no items.
            _ownerChoice.select(_obj.getOwner());
            _url.setText(_obj.getURL());
        }
        catch (VboInitFailureException x)
        {
            // A null or empty reason means no dialog at all, and the widgets filled before the
            // failure keep their values.
            if ((x.reason == null) || x.reason.equals(""))
                ;
            else
            {
                BufferedFrame myFrame = VtxWindowsUtil.getFrame(this);
                ExceptionAlert alerter = new ExceptionAlert(myFrame, x, x.reason, 0, 1);
                alerter.runAlert();
            }
        }
        catch (VboInsufficientInitException x)
        {
            BufferedFrame myFrame = VtxWindowsUtil.getFrame(this);
            String msgText = null;

            // A dialog appears only for a positive level; for example, necessaryInit 2 is boxed as
            // Integer 2 and passed as the single parameter of message "2013".
            if (x.necessaryInit > 0)
            {
                Object params[] = new Object[1];
                params[0] = new Integer(x.necessaryInit);
                msgText = _vtoMsgBundle.getMessage("2013", true, params);
                ExceptionAlert alerter = new ExceptionAlert(myFrame, x, msgText, 0, 1);
                alerter.runAlert();
            }
        }
        catch (JServerCommunicationException e)
        {
            if ((e.reason == null) || e.reason.equals(""))
                ;
            else
            {
                BufferedFrame myFrame = VtxWindowsUtil.getFrame(this);
                ExceptionAlert alerter = new ExceptionAlert(myFrame, e, e.reason, 0, 1);
                alerter.runAlert();
            }
        }
        catch (JServerNamingException ee)
        {
            if ((ee.reason == null) || ee.reason.equals(""))
                ;
            else
            {
                BufferedFrame myFrame = VtxWindowsUtil.getFrame(this);
                ExceptionAlert alerter = new ExceptionAlert(myFrame, ee, ee.reason, 0, 1);
                alerter.runAlert();
            }
        }
        // Focus is requested whether or not loading succeeded.
        setInitialFocus();
    }

    /**
     * Only events from the owner choice are handled; setOwner's boolean return value becomes the
     * page's modified flag.
     */
    public void itemStateChanged(ItemEvent e)
    {
        if (e.getSource() == _ownerChoice)
        {
            try
            {
                setModified(_obj.setOwner(_ownerChoice.getSelectedItem()));
            }
            catch (VboInsufficientInitException x)
            {
                // Same handling as in initializePage: a dialog is shown only when necessaryInit is
                // positive.
                BufferedFrame myFrame = VtxWindowsUtil.getFrame(this);
                String msgText = null;

                if (x.necessaryInit > 0)
                {
                    Object params[] = new Object[1];
                    params[0] = new Integer(x.necessaryInit);
                    msgText = _vtoMsgBundle.getMessage("2013", true, params);
                    ExceptionAlert alerter = new ExceptionAlert(myFrame, x, msgText, 0, 1);
                    alerter.runAlert();
                }
            }
        }
    }

    /**
     * These MouseListener methods are empty, so the listener attached to the icon canvas has no
     * effect.
     */
    public void mouseClicked(MouseEvent e)
    {
    }

    public void mouseEntered(MouseEvent e)
    {
    }

    public void mouseExited(MouseEvent e)
    {
    }

    public void mousePressed(MouseEvent e)
    {
    }

    public void mouseReleased(MouseEvent e)
    {
    }

    /**
     * One SharedGBL instance serves as the layout for the page and for all four section
     * containers, and each section is added to the page in top-to-bottom order.
     */
    protected void onCreatePage()
    {
        SharedGBL sgbl = new SharedGBL();
        setLayout(sgbl);

        // for the image and the names
        EwtContainer namecont = new EwtContainer();
        namecont.setLayout(sgbl);
        // The name section has 10-pixel insets on the top and both sides; later sections use a top
        // inset of 0 and rely on the separator borders for spacing.
        SharedGBL.addComponent(this, namecont, 11, 1,
                               1, 0, -1,
                               -1, new Insets(10, 10, 0, 10),
                               0, 0, 1.0, 0.0, null);
        // Both images are fetched up front so initializePage can swap them without reloading; the
        // canvas starts with the CORBA icon.
        _corbaGif = getImgBundle().getImage("1001");
        _ejbGif = getImgBundle().getImage("1002");
        _canvas = new ImageCanvas(_corbaGif);
        SharedGBL.addComponent(namecont, _canvas, 17, 0,
                               1, 1, -1,
                               -1, new Insets(0, 0, 0, 0),
                               0, 0, 0.0, 0.0, null);

        String nameLabel = _msgBundle.getMessage("3002", false);
        LWLabel cname = new LWLabel(nameLabel);
        SharedGBL.addComponent(namecont, cname, 17, 0,
                               1, 1, -1,
                               -1, new Insets(0, 10, 0, 0),
                               0, 0, 0.0, 0.0, null);

        _nameField = new LWTextField();
        AccessibleUtils.setLabeledBy(_nameField, cname);
        // Every edit reaches textValueChanged, which writes the new name into the object.
        _nameField.addTextListener(this);
        SharedGBL.addComponent(namecont, _nameField, 17, 2,
                               1, 0, -1,
                               -1, new Insets(0, 10, 0, 0),
                               0, 0, 1.0, 0.0, null);
        // The same separator border is applied to the name, type and class sections; the URL
        // section has none.
        namecont.setBorderPainter(new SeparatorBorderPainter(new FixedBorderPainter(5, 10, 5, 10),
                                                             2, true, 1));

        // for the type, and owner and such
        EwtContainer typecont = new EwtContainer();
        typecont.setLayout(sgbl);
        SharedGBL.addComponent(this, typecont, 11, 2,
                               1, 0, -1,
                               -1, new Insets(0, 10, 0, 10),
                               0, 0, 1.0, 0.0, null);

        String dLabel = _msgBundle.getMessage("3003", false);
        LWLabel detailsLabel = new LWLabel(dLabel);
        SharedGBL.addComponent(typecont, detailsLabel, 17, 0,
                               1, 1, -1,
                               -1, new Insets(0, 0, 0, 0),
                               0, 0, 0.0, 0.0, null);
        // Starts with the non-EJB type label "3014", which initializePage replaces with "3022" for
        // EJB objects.
        String tLabel = _msgBundle.getMessage("3014", false);
        _type = new LWLabel(tLabel);
        SharedGBL.addComponent(typecont, _type, 10, 2,
                               1, 0, -1,
                               -1, new Insets(0, 10, 0, 0),
                               0, 0, 1.0, 0.0, null);

        String cLabel = _msgBundle.getMessage("3006", false);
        LWLabel creationLabel = new LWLabel(cLabel);
        // The label rows that follow pass detailsLabel as the last argument, and the value rows
        // pass _type, so each refers back to the first row of the type section.
        SharedGBL.addComponent(typecont, creationLabel, 17, 0,
                               1, 1, -1,
                               -1, new Insets(0, 0, 0, 0),
                               0, 0, 0.0, 0.0, detailsLabel);
        // The timestamp labels stay empty until initializePage sets them.
        _creationTS = new LWLabel("");
        SharedGBL.addComponent(typecont, _creationTS, 10, 2,
                               1, 0, -1,
                               -1, new Insets(0, 10, 0, 0),
                               0, 0, 1.0, 0.0, _type);

        String lModifiedLabel = _msgBundle.getMessage("3015", false);
        LWLabel lModifiedLbl = new LWLabel(lModifiedLabel);
        SharedGBL.addComponent(typecont, lModifiedLbl, 17, 0,
                               1, 1, -1,
                               -1, new Insets(0, 0, 0, 0),
                               0, 0, 0.0, 0.0, detailsLabel);
        _lastModifiedTS = new LWLabel("");
        SharedGBL.addComponent(typecont, _lastModifiedTS, 10, 2,
                               1, 0, -1,
                               -1, new Insets(0, 10, 0, 0),
                               0, 0, 1.0, 0.0, _type);

        String oLabel = _msgBundle.getMessage("3007", false);
        LWLabel ownerLabel = new LWLabel(oLabel);
        SharedGBL.addComponent(typecont, ownerLabel, 17, 0,
                               1, 1, -1,
                               -1, new Insets(0, 0, 0, 0),
                               0, 0, 0.0, 0.0, detailsLabel);
        _ownerChoice = new LWChoice();
        AccessibleUtils.setLabeledBy(_ownerChoice, ownerLabel);
        // Changes to the selection reach itemStateChanged, which calls setOwner.
        _ownerChoice.addItemListener(this);
        SharedGBL.addComponent(typecont, _ownerChoice, 10, 2,
                               1, 0, -1,
                               -1, new Insets(0, 10, 0, 0),
                               0, 0, 1.0, 0.0, _type);

        // add in the choices for the schema
        try
        {
            // Lists every username in sys.dba_users in sorted order and adds column 0 of each row
            // as a choice item, so the item order follows the query order.
            VdbStringResultSet rset = doSQLQuery(new VdbSQLItem("SchemaList", "SELECT username FROM sys.dba_users ORDER BY username"));
            for (int i = 0; i < rset.getNumRows(); i++)
            {
                _ownerChoice.addItem(rset.getItem(i, 0));
            }
        }
        catch (VdbLostConnectionException lce)
        {
            // ignore
        }
        catch (VdbSQLException sqe)
        {
            // ignore
        }
        typecont.setBorderPainter(new SeparatorBorderPainter(new FixedBorderPainter(5, 10, 5, 10),
                                                             2, true, 1));

        // for the stuff about the class
        EwtContainer classcont = new EwtContainer();
        classcont.setLayout(sgbl);
        // The class section alone has a 10-pixel bottom inset.
        SharedGBL.addComponent(this, classcont, 11, 2,
                               1, 0, -1,
                               -1, new Insets(0, 10, 10, 10),
                               0, 0, 1.0, 0.0, null);

        String sLabel = _msgBundle.getMessage("3016", false);
        LWLabel classSchemaLabel = new LWLabel(sLabel);
        SharedGBL.addComponent(classcont, classSchemaLabel, 17, 0,
                               1, 1, -1,
                               -1, new Insets(0, 0, 0, 0),
                               0, 0, 0.0, 0.0, detailsLabel);
        _classSchema = new LWLabel("");
        SharedGBL.addComponent(classcont, _classSchema, 10, 2,
                               1, 0, -1,
                               -1, new Insets(0, 10, 0, 0),
                               0, 0, 1.0, 0.0, _type);

        String cnLabel = _msgBundle.getMessage("3017", false);
        LWLabel classNameLabel = new LWLabel(cnLabel);
        SharedGBL.addComponent(classcont, classNameLabel, 17, 0,
                               1, 1, -1,
                               -1, new Insets(0, 0, 0, 0),
                               0, 0, 0.0, 0.0, detailsLabel);
        _className = new LWLabel("");
        SharedGBL.addComponent(classcont, _className, 10, 2,
                               1, 0, -1,
                               -1, new Insets(0, 10, 0, 0),
                               0, 0, 1.0, 0.0, _type);

        String hcnLabel = _msgBundle.getMessage("3018", false);
        LWLabel helperClassNameLabel = new LWLabel(hcnLabel);
        SharedGBL.addComponent(classcont, helperClassNameLabel, 17, 0,
                               1, 1, -1,
                               -1, new Insets(0, 0, 0, 0),
                               0, 0, 0.0, 0.0, detailsLabel);
        _helperClassName = new LWLabel("");
        SharedGBL.addComponent(classcont, _helperClassName, 10, 2,
                               1, 0, -1,
                               -1, new Insets(0, 10, 0, 0),
                               0, 0, 1.0, 0.0, _type);
        classcont.setBorderPainter(new SeparatorBorderPainter(new FixedBorderPainter(5, 10, 5, 10),
                                                              2, true, 1));

        // for the URL stuff
        Container urlcont = new EwtContainer();
        urlcont.setLayout(sgbl);
        SharedGBL.addComponent(this, urlcont, 11, 1,
                               1, 0, -1,
                               -1, new Insets(0, 10, 0, 10),
                               0, 0, 1.0, 1.0, null);

        String urlLabel = _msgBundle.getMessage("3005", false);
        LWLabel urlLbl = new LWLabel(urlLabel);
        SharedGBL.addComponent(urlcont, urlLbl, 18, 0,
                               1, 1, -1,
                               -1, new Insets(0, 10, 0, 0),
                               0, 0, 0.0, 1.0, detailsLabel);
        // The URL goes in a multi-line label so that a long value can span several lines; it stays
        // empty until initializePage or a name edit sets it.
        _url = new MultiLineLabel(CharacterWrapper.getTextWrapper(), "");
        SharedGBL.addComponent(urlcont, _url, 11, 2,
                               1, 0, -1,
                               -1, new Insets(0, 10, 0, 0),
                               0, 0, 1.0, 1.0, null);

        // The listener is added only after _canvas exists, which is earlier in this method.
        _canvas.addMouseListener(this);
    }

    /**
     * Does nothing if onCreatePage has not yet created the name field.
     */
    public void setInitialFocus()
    {
        if (_nameField != null)
            _nameField.requestFocus();
    }

    /**
     * Narrows the generic object to a JServerCorbaObject and replaces _obj; the widgets are not
     * refreshed here.
     */
    public void setObject(VboObject obj)
    {
        _obj = JServerCorbaObjectHelper.narrow(obj);
    }

    /**
     * Only events from the name field are handled. Each keystroke-level change calls
     * setDisplayName, which sets the modified flag, and then getURL is re-read so the URL label
     * follows the object after the name changes.
     */
    public void textValueChanged(TextEvent e)
    {
        if (e.getSource() == _nameField)
        {
            try
            {
                setModified(_obj.setDisplayName(_nameField.getText()));
                _url.setText(_obj.getURL());
            }
            catch (VboInsufficientInitException x)
            {
                BufferedFrame myFrame = VtxWindowsUtil.getFrame(this);
                String msgText = null;

                if (x.necessaryInit > 0)
                {
                    Object params[] = new Object[1];
                    params[0] = new Integer(x.necessaryInit);
                    msgText = _vtoMsgBundle.getMessage("2013", true, params);
                    ExceptionAlert alerter = new ExceptionAlert(myFrame, x, msgText, 0, 1);
                    alerter.runAlert();
                }
            }
            catch (JServerCommunicationException en)
            {
                // As in initializePage, an exception whose reason is null or empty is dropped
                // without a dialog.
                if ((en.reason == null) || en.reason.equals(""))
                    ;
                else
                {
                    BufferedFrame myFrame = VtxWindowsUtil.getFrame(this);
                    ExceptionAlert alerter = new ExceptionAlert(myFrame, en, en.reason, 0, 1);
                    alerter.runAlert();
                }
            }
            catch (JServerNamingException ee)
            {
                if ((ee.reason == null) || ee.reason.equals(""))
                    ;
                else
                {
                    BufferedFrame myFrame = VtxWindowsUtil.getFrame(this);
                    ExceptionAlert alerter = new ExceptionAlert(myFrame, ee, ee.reason, 0, 1);
                    alerter.runAlert();
                }
            }
        }
    }
}
