/*
 * Shows a font preference dialog built around a FontPane, applies the chosen font to the parent
 * frame and the tooltip font, and stores it through a VtaPrefRegistry. run builds the dialog only
 * while _dlg is null, packs it, centres it on the frame and shows it. Button presses and window
 * closing go through actionPerformed or windowClosing to _default, _ok or _cancel. OK stores the
 * font as "name,style,size" under FONT_PREF and flushes. The static helpers parse that string back
 * into a Font, and load applies a stored font without showing the dialog.
 */
package oracle.sysman.vtaDbApp;

import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.popup.LabelToolTip;
import oracle.ewt.popup.MLLabelToolTip;
import oracle.ewt.popup.PopupDialog;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ButtonKeyListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.font.FontPane;

public class VtaFontPrefCmd
      implements ActionListener, WindowListener {
   /**
    * Key into the UIManager defaults. setFont reads the font stored under it for its name and
    * style, so an entry must already be there.
    */
   private static String TOOL_TIP_FONT_ID = "ToolTip.font";

   /**
    * Non-null exactly while a dialog exists: _createUI returns early when it is set, and _close
    * resets it so the next run builds fresh components and listeners.
    */
   private BufferedDialog _dlg;
   private FontPane _fontPane;
   private PushButton _okBtn;
   private PushButton _defaultBtn;
   private PushButton _cancelBtn;
   private HelpButton _helpBtn;
   private Frame _frame;
   private VtaPrefRegistry _prefReg;

   /**
    * Fallback size list, used only when the bundle's comma-separated list yields no parseable
    * integer.
    */
   private static int[] _SIZES = new int[]
   { 8, 9, 10, 11, 12, 14, 16, 18
   };

   /**
    * Only stores references; no UI is built here, so load and the static helpers work without ever
    * showing the dialog.
    */
   public VtaFontPrefCmd(Frame parent, VtaPrefRegistry prefReg) {
      _frame = parent;
      _prefReg = prefReg;
   }

   private void _cancel() {
      _close();
   }

   /**
    * Needs _dlg to be non-null, so it may only run after _createUI. Nulling the field lets the
    * next run rebuild the dialog.
    */
   private void _close() {
      _dlg.setVisible(false);
      _dlg.dispose();
      _dlg = null;
   }

   private void _createUI() {
      GridBagConstraints c = null;

      // Repeated run calls while the dialog still exists reuse it instead of adding a second set
      // of components and listeners.
      if (_dlg != null) {
         return;
      }

      MessageBundle b = MessageBundle.getMessageBundle("Vta");
      String title = b.getMessage("3076");

      _dlg = new BufferedDialog(_frame, title);

      PopupDialog content = (PopupDialog) _dlg;
      content.setLayout(new GridBagLayout());

      // The pane's own OK and Cancel buttons are hidden because this dialog's buttons drive the
      // actions. The size list is made read-only so only the listed sizes can be picked.
      _fontPane = new FontPane();
      ((LWComponent) _fontPane.getOKButton()).setVisible(false);
      ((LWComponent) _fontPane.getCancelButton()).setVisible(false);
      _fontPane.getFontBar().setSizeListEditable(false);

      c = new GridBagConstraints();
      c.gridwidth = GridBagConstraints.REMAINDER;
      c.weightx = 1;
      c.weighty = 1;
      c.fill = GridBagConstraints.BOTH;
      content.add(_fontPane, c);

      StringTokenizer st = null;

      // Tokens are trimmed, and those that are not integers are skipped; for example "8, 10,x,12"
      // gives {8, 10, 12}. If no token parses, _SIZES is used instead.
      String fontsizes = b.getMessage("3079");
      st = new StringTokenizer(fontsizes, ",");
      Vector v = new Vector();

      while (st.hasMoreTokens()) {
         String size = st.nextToken().trim();

         try {
            v.addElement(Integer.valueOf(size));
         } catch (NumberFormatException e) {
         }
      }

      int[] sizes = _SIZES;

      if (v.size() > 0) {
         sizes = new int[v.size()];

         for (int i = 0; i < v.size(); i++) {
            sizes[i] = ((Integer) v.elementAt(i)).intValue();
         }
      }

      _fontPane.getFontBar().setAvailableFontSizes(sizes);

      String sample = b.getMessage("3078");
      _fontPane.setSampleText(sample);

      String defaultTxt = b.getMessage("3080");
      _defaultBtn = new PushButton(defaultTxt);
      _defaultBtn.setLeftmost(true);
      _defaultBtn.setRightmost(true);
      c = new GridBagConstraints();
      c.gridwidth = GridBagConstraints.REMAINDER;
      c.anchor = GridBagConstraints.EAST;
      c.insets = new Insets(0, 0, 3, 5);
      content.add(_defaultBtn, c);

      VtxButtonPanel bPane = new VtxButtonPanel();

      c = new GridBagConstraints();
      c.gridwidth = GridBagConstraints.REMAINDER;
      c.weightx = 1;
      c.fill = GridBagConstraints.HORIZONTAL;
      content.add(bPane, c);

      // The variable now points at a second bundle, which supplies the OK and Cancel labels.
      b = MessageBundle.getMessageBundle("EmSDK");

      String okTxt = b.getMessage("3002");
      _okBtn = new PushButton(okTxt);
      _okBtn.setLeftmost(true);
      bPane.add(_okBtn);

      String cancelTxt = b.getMessage("3003");
      _cancelBtn = new PushButton(cancelTxt);
      _cancelBtn.setRightmost(true);
      bPane.add(_cancelBtn);

      _helpBtn = new HelpButton();
      _helpBtn.setLeftmost(true);
      _helpBtn.setRightmost(true);
      _helpBtn.setHelpBook("master");
      _helpBtn.setHelpTopic("VtaFontPrefDialog");
      bPane.add(_helpBtn);

      _dlg.addWindowListener(this);
      _defaultBtn.addActionListener(this);
      _okBtn.addActionListener(this);
      _cancelBtn.addActionListener(this);

      addEscapeListener(_dlg, _cancelBtn);
      MnemonicUtils.processMnemonic(_dlg);
   }

   /**
    * A throwaway Frame is given a peer through addNotify, so getFont reports the font a new frame
    * gets; it is then disposed. The font is only selected in the pane, and nothing is applied
    * until OK.
    */
   private void _default() {
      Frame f = new Frame();
      f.addNotify();
      Font deffont = f.getFont();
      f.dispose();

      _fontPane.getFontBar().setSelectedFont(deffont);
   }

   /**
    * A confirmation alert runs first. Only result 1 applies and stores the font and closes the
    * dialog; any other result leaves the dialog open and changes nothing.
    */
   private void _ok() {
      MessageBundle b = MessageBundle.getMessageBundle("Vta");
      String msg = b.getMessage("3077");
      AppAlert a = new AppAlert(_dlg, msg, 1, 5);

      int result = a.runAlert();

      a.dispose();

      Font f = _fontPane.getFontBar().getSelectedFont();

      switch (result) {
      case 1:
         setFont(f);

         // For example Dialog, bold, 12 is stored as "Dialog,1,12", which is the layout
         // getPreferredFont parses back.
         _prefReg.setGlobalPreference(VtaPrefRegistry.FONT_PREF,
                                      f.getName() + "," + f.getStyle() +
                                      "," + f.getSize());
         // The base registry's flush does nothing, so whether the value is written out depends on
         // the subclass.
         _prefReg.flush();

         _close();

         break;
      default:

         // Do nothing
      }
   }

   /**
    * Any source other than the Default and OK buttons, in practice Cancel, closes the dialog.
    */
   public void actionPerformed(ActionEvent e) {
      if (e.getSource() == _defaultBtn) {
         _default();
      } else if (e.getSource() == _okBtn) {
         _ok();
      } else {
         _cancel();
      }
   }

   /**
    * Pressing escape will close the given dialog.
    */
   protected void addEscapeListener(BufferedDialog dialog,
                                    PushButton cancelButton) {
      // If either argument is null, no key binding is added.
      if ((dialog != null) && (cancelButton != null))
         ((Component) dialog)
               .addKeyListener(new ButtonKeyListener(KeyEvent.VK_ESCAPE,
                                                     cancelButton));
   }

   /**
    * Keeps the size and the bold flag and drops italic; null in gives null out. For example Serif
    * bold italic 14 becomes Monospaced bold 14.
    */
   public static final Font getMonoFont(Font orig) {
      if (orig == null) {
         return null;
      }

      int attrs = Font.PLAIN;

      if (orig.isBold()) {
         attrs |= Font.BOLD;
      }

      Font f = new Font("Monospaced", attrs, orig.getSize());

      return f;
   }

   /**
    * Returns null when nothing or an empty string is stored. Otherwise tokens fill name, style and
    * size in order, and missing or non-integer tokens keep the defaults Dialog, 0 and 12. For
    * example "Courier,2,14" gives Courier italic 14, and "Serif,x" gives Serif plain 12. Tokens
    * after the third are ignored.
    */
   public static final Font getPreferredFont(VtaPrefRegistry prefReg) {
      String pref = prefReg.getGlobalPreference(VtaPrefRegistry.FONT_PREF,
                                                "");

      // find the font preference or return null
      if ((pref == null) || pref.equals("")) {
         return null;
      }

      // convert pref from a string to a Font
      StringTokenizer st = new StringTokenizer(pref, ",");

      String name = "Dialog";
      int style = 0;
      int size = 12;
      int n = 0;

      while (st.hasMoreTokens()) {
         String val = st.nextToken();

         try {
            switch (n) {
            case 0:
               name = val;

               break;
            case 1:
               style = Integer.parseInt(val);

               break;
            case 2:
               size = Integer.parseInt(val);

               break;
            default:

               // extra tokens are ignored
            }
         } catch (NumberFormatException e) {
         }

         // The position advances even when a parse fails, so each token keeps its field; "A,x,16"
         // still takes its size from 16.
         n++;
      }

      Font f = new Font(name, style, size);

      return f;
   }

   /**
    * Null when no font preference is stored.
    */
   public static final Font getPreferredMonoFont(VtaPrefRegistry prefReg) {
      Font f = getPreferredFont(prefReg);

      return getMonoFont(f);
   }

   public void load() {
      Font f = getPreferredFont(_prefReg);

      if (f == null) {
         return;
      }

      setFont(f);
   }

   /**
    * Must run before any button action, because the handlers use _dlg and _fontPane, which only
    * _createUI sets.
    */
   public void run() {
      _createUI();
      _dlg.pack();
      WindowUtils.centerWindow(_dlg, _frame);
      _dlg.setVisible(true);
   }

   /**
    * The frame is repacked so its layout fits the new font. The tooltip font keeps its own family
    * and style but takes the chosen size; for example a choice of 14 with a tooltip font of Dialog
    * plain 11 gives Dialog plain 14. It is written to the UIManager defaults and to both shared
    * tooltip instances.
    */
   private void setFont(Font font) {
      _frame.setFont(font);
      _frame.pack();

      Font tmp = (Font) UIManager.getDefaults().get(TOOL_TIP_FONT_ID);
      Font f = new Font(tmp.getName(), tmp.getStyle(), font.getSize());

      UIManager.getDefaults().put(TOOL_TIP_FONT_ID, f);
      ((Component) (Object) LabelToolTip.getToolTip()).setFont(f);
      ((Component) (Object) MLLabelToolTip.getToolTip()).setFont(f);
   }

   public void windowActivated(WindowEvent e) {
   }

   public void windowClosed(WindowEvent e) {
   }

   /**
    * Closing the window from its frame is handled the same way as Cancel.
    */
   public void windowClosing(WindowEvent e) {
      _cancel();
   }

   public void windowDeactivated(WindowEvent e) {
   }

   public void windowDeiconified(WindowEvent e) {
   }

   public void windowIconified(WindowEvent e) {
   }

   public void windowOpened(WindowEvent e) {
   }
}
