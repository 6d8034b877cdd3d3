/*
 * Supplies the grid's cell editors for a parameter table. For each row it picks a choice list, a
 * number field, a text field or a read-only handler, and caches the pick per row. The editors
 * report focus, key and item events back here. On focus loss the edited text goes to the table,
 * and only if the page is modified is the table asked to act. Typing, the Delete key and choice
 * changes mark the page modified. resetTableData must follow any change of row data, because the
 * handler cache is sized and indexed by row.
 */
package oracle.sysman.vto.standby;

import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.ProxyInputHandler;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.sysman.vtx.VtxChoiceInputHandler;
import oracle.sysman.vtx.VtxNumericFieldInputHandler;
import oracle.sysman.vtx.VtxTextFieldInputHandler;
import oracle.sysman.vxx.standby.VxxInternalException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class StandbyParamInputHandler extends ProxyInputHandler
  implements FocusListener, KeyListener, ItemListener
{
    private StandbyParamTable         m_table;
    private StandbyParamPage          m_page;
    /**
     * One entry per grid row; getHandler uses its length as the valid row range.
     */
    protected String                  m_rows[][];
    /**
     * Values offered for cells whose value type is DATA_VALUE_DYNAMIC_STRING; stays null when the
     * three-argument constructor is used.
     */
    private String                    m_dynamicType[];

    private VtxNumericFieldInputHandler numberInputHandler;
    /**
     * A single number field is shared by every numeric row and created on first use, so its
     * listeners are added only once.
     */
    private NumberTextField           numberField = null;
    /**
     * Equals Integer.MAX_VALUE and is passed with a lower bound of 0 when the number edit control
     * is created.
     */
    public static final int MAX_VALUE_INT = 2147483647;

    private VtxTextFieldInputHandler  textInputHandler;
    private LWTextField               textField = null;

    private static final String DATA_VALUE_TRUE_STRING           = "True";
    private static final String DATA_VALUE_FALSE_STRING          = "False";
    private static final String DATA_VALUE_INT_STRING            = "integer";
    private static final String DATA_VALUE_NUMBER_STRING            = "number";
    private static final String DATA_VALUE_XML_STRING            = "XML";
    public  static final String DATA_VALUE_DYNAMIC_STRING        =
        "dynamicDontWantToAccidentlyConflict";
        // Can't think of a better string that won't be matched by accident.

    String booleanType[]     = {"True", "False"};

    /**
     * Same length as m_rows and indexed by row; getCellInputHandler indexes it without a bounds
     * check.
     */
    private CellInputHandler m_handlers[] = null;

    protected StandbyParamInputHandler(StandbyParamTable table,
                                       StandbyParamPage page,
                                       String data[][])
    {
        this(table, page, data, null);
    }

    protected StandbyParamInputHandler(StandbyParamTable table,
                                       StandbyParamPage page,
                                       String data[][], String dynamicType[])
    {
        m_table = table;
        m_page = page;
        m_rows = data;

        // Accepted values for cells of dynamic type.
        m_dynamicType = dynamicType;

        // One cached handler per row, all null initially.
        m_handlers = new CellInputHandler[m_rows.length];
        // Both shared handlers are built once, and getHandler returns these same instances for
        // every number or text row, which the identity test in getCellInputHandler depends on.
        numberInputHandler = new VtxNumericFieldInputHandler();
        textInputHandler = new VtxTextFieldInputHandler();
    }

    public void focusGained(FocusEvent event)
    {
    }

/**
 * Passes the edited value to the table when a cell loses focus and, if the
 * page is modified, lets the table act on it.
 */
    public void focusLost(FocusEvent event)
    {
        String value = "";
        // 1. Make the two lightweight components look like choice values.
        // 2. The table needs to take some action as well, so that its data
        //    model can be updated.
        Component target = (Component)event.getComponent();
        // Anything that is neither shared field is cast to LWChoice, since setupChoice is the only
        // other place this object registers for focus events.
        if (target == textField)
        {
          value = textField.getText();
          // The data source gets the value in every branch, even when the page is not modified.
          m_table.lostFocusTellDataSource(value);
        }
        else if (target == numberField)
        {
          value = numberField.getText();
          m_table.lostFocusTellDataSource(value);
        }
        else
        {
          value = ((LWChoice)target).getSelectedItem();
          m_table.lostFocusTellDataSource(value);
        }

        if (!m_page.isModified())
        {
          // If page is not modified, don't take any action.
          return;
        }

        m_table.getGrid().getFocusCell();
        m_table.lostFocusTakeAction();
    }

    public CellInputHandler getCellInputHandler(Grid grid, int column, int row)
    {
        // The first request for a row builds and caches its handler.
        if (m_handlers[row] == null)
        {
          // No handler cached for this row yet
          m_handlers[row] = getHandler(grid, column, row);
          return m_handlers[row];
        }
        else
        {
          // Rows whose property passes isLsby get a fresh handler on every request, so the cache
          // never holds an old editor for them.
          if (StandbyProperties.isLsby(m_table.getPropertyName(row)))
          {
            m_handlers[row] = getHandler(grid, column, row);
            return m_handlers[row];
          }
          else
          {
            // The shared handlers and the null handler are returned as they are; any other cached
            // handler must be a choice handler.
            if (m_handlers[row] == numberInputHandler ||
                m_handlers[row] == textInputHandler ||
                m_handlers[row] == (NullInputHandler.getCellInputHandler()))
            {
              return m_handlers[row];
            }
            else
            {
              // The cached choice is resynchronised with the table's current value, which may have
              // changed since the handler was built.
              LWChoice editControl = (LWChoice)
                ((VtxChoiceInputHandler)(m_handlers[row])).
                getEditControl(grid, column, row);
              selectCurrentValue(editControl, row, column);
              return m_handlers[row];
            }
          }
        }
    }

    private CellInputHandler getHandler(
        Grid grid, int column, int row)
    {
        // A row outside m_rows is only traced and falls back to the shared text handler.
        if ((row >= m_rows.length) || (row < 0))
        {
            VxxtTRACE.out("ROW: " + row);
            VxxtTRACE.out("COLUMN: " + column);
            return textInputHandler;
        }

        CellInputHandler handler = null;
        final String rowData[] = m_rows[row];

        String indexValue = m_table.getValue(row, column);
        String dataValueType = m_table.getValueType(row, column);
        String propertyName = m_table.getPropertyName(row);

        // Non-modifiable properties are made read-only before any type check.
        if (!StandbyProperties.isModifiable(propertyName,
          (ResourceParamPage)m_page))
        {
          return NullInputHandler.getCellInputHandler();
        }

        // Choice
        if (dataValueType.equalsIgnoreCase(
                            DATA_VALUE_DYNAMIC_STRING))
        {
            boolean conforms = false;
            if (m_dynamicType == null)
            {
              Throwable ex = new VxxInternalException(
                 "Dynamic type field, but no defined type.");
              VxxtTRACE.out("VxxInternalException" + ex.getMessage());
              VxxUtil.displayExceptionBox(ex);
            }
            for (int i = 0; i < m_dynamicType.length; i++)
            {
              // Membership is case-insensitive, so a value of "yes" conforms to an accepted value
              // of "YES".
              if (indexValue.equalsIgnoreCase(m_dynamicType[i])) conforms = true;
            }
            // A value outside the accepted list is only traced; the choice is still built from
            // m_dynamicType.
            if (conforms == false)
            {
              Throwable ex = new VxxInternalException(
                 "Value not in defined type:" + indexValue);
              VxxtTRACE.out("VxxInternalException" + ex.getMessage());
            }
            // The dynamic type is checked first and returns at once, ahead of the property-name
            // and True/False checks below.
            handler = setupChoice(grid, column, row, m_dynamicType);
            return handler;
        }
        else if (StandbyProperties.isBooleanPlusType(propertyName))
        {
            handler = setupChoice(grid, column, row, StandbyProperties.TYPE_BOOLEAN_PLUS);
        }
        else if (StandbyProperties.isLogXptModeType(propertyName))
        {
            handler = setupChoice(grid, column, row, StandbyProperties.TYPE_LOGXPTMODE);
        }
        else if (StandbyProperties.isLsbyTxnConsistencyType(propertyName))
        {
            handler = setupChoice(grid, column, row, StandbyProperties.TYPE_LSBYTXNCONSISTENCY);
        }
        else if (indexValue != null &&
          (indexValue.equalsIgnoreCase (booleanType[0]) ||
          indexValue.equalsIgnoreCase (booleanType[1])))
        {
            // Reached only after the property-name types. A cell whose value reads "true" or
            // "false" in any case gets a True/False choice whatever its value type, for example a
            // row typed "integer" that holds "TRUE".
            handler = setupChoice(grid, column, row, booleanType);
        }
        // TextFields
        else
        {
            // Type determined by the value type of the cell
            if (dataValueType.equalsIgnoreCase(DATA_VALUE_INT_STRING) ||
                dataValueType.equalsIgnoreCase(DATA_VALUE_NUMBER_STRING))
            {
                // Created on the first numeric row only; later numeric rows reuse this field and
                // its listeners.
                if (numberField == null)
                {
                  numberField = (NumberTextField)numberInputHandler.
                    getEditControl(grid, column, row, 0, MAX_VALUE_INT);
                  numberField.addFocusListener(this);
                  numberField.addKeyListener(this);
                  // Unsigned input, matching the 0 lower bound passed above.
                  numberField.setSigned(false);
                }
                handler = numberInputHandler;
            }
            else if (dataValueType.equalsIgnoreCase(DATA_VALUE_XML_STRING))
            {
              // XML values are not editable.
              handler = (NullInputHandler.getCellInputHandler());
            }
            else
            {
                if (textField == null)
                {
                  // As with the number field, one text field serves every plain text row.
                  textField = (LWTextField)textInputHandler.
                    getEditControl(grid, column, row);
                  textField.addFocusListener(this);   // called once
                  textField.addKeyListener(this);
                }
                handler = textInputHandler;
            }
        }
        return handler;
    }

/**
 * Any selection change in a choice marks the page as modified.
 */
    public void itemStateChanged(ItemEvent event)
    {
      // Registered only on choice controls, so any selection change marks the page modified.
      m_page.setModified();
    }

/**
 * In a case where text is in the field, and focus is lost, lostFocusTellDataSource
 * takes care of any modification regardless. In the case where focus is first gained,
 * but then user selects blank text in the field, and hits Delete, this causes
 * it to be noticed that the page is modified.
 */
    public void keyPressed(KeyEvent event)
    {
      // 127 is the AWT key code of the Delete key (KeyEvent.VK_DELETE).
      if (event.getKeyCode() == 127)
      {
        m_page.setModified();
      }
    }

    public void keyReleased(KeyEvent event)
    {
    }

    public void keyTyped(KeyEvent event)
    {
      // Every typed character marks the page modified, before focus is lost.
      m_page.setModified();
    }

    public void resetTableData(String[][] data)
    {
      // The row data is replaced and the per-row handler cache is rebuilt to match it.
      m_rows = data;
      // The cache is cleared so rows are rebuilt on demand; the shared number and text fields
      // survive.
      m_handlers = new CellInputHandler[m_rows.length];
    }

    private void selectCurrentValue(LWChoice editControl,
                                    int row, int column)
    {
      // Items are compared case-insensitively. If none match, the selection stays as it was; if
      // several match, the last one is selected.
      String value = m_table.getValue(row, column);
      for (int i = 0; i < editControl.getItemCount(); i++)
      {
        if (value.equalsIgnoreCase(editControl.getItem(i)))
        {
          editControl.select(i);
        }
      }
    }

    private VtxChoiceInputHandler setupChoice(Grid grid, int column,
                                              int row, String values[])
    {
        // Each call creates a new handler and edit control, and this object is added as focus, key
        // and item listener on that control.
        VtxChoiceInputHandler choiceHandler = new VtxChoiceInputHandler();
        choiceHandler.setItems(values);
        LWChoice editControl = (LWChoice)choiceHandler.getEditControl(grid, column,
          row);
        editControl.addFocusListener(this);
        editControl.addKeyListener(this);
        editControl.addItemListener(this);
        selectCurrentValue(editControl, row, column);
        return choiceHandler;
    }

}
