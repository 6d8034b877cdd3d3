package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import java.math.BigDecimal;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate;

/**
 * Checks the values of an event test's parameters: a parameter that names a number type must
 * hold a number of that type ("INTEGER" a whole number, any other type a number); a parameter
 * with no number type takes any text.
 */
public class VtcetEventParamValidation
{
  /**
   * Returns null when every value passes, else the fail message of the first parameter whose
   * value does not.
   */
  public static Object validateAll(EventTestParameterValidate[] params)
  {
    // A null array passes because the loop never runs.
    for (int i = 0; params != null && i < params.length; i++)
    {
      if (!isValid(params[i]))
        return params[i].getFailMessage();
    }
    return null;
  }

  private static boolean isValid(EventTestParameterValidate param)
  {
    String type = param.getNumberType();
    if (type == null || type.length() == 0)
      return true;
    // A null value is checked as empty text, which is not a number, so it fails.
    String value = (param.getValue() == null) ? "" : param.getValue().trim();
    try
    {
      BigDecimal number = new BigDecimal(value);
      // stripTrailingZeros lets "5.00" pass as INTEGER (scale 0), while "5.5" keeps scale 1 and
      // fails; "1E3" has scale -3 and passes.
      return !type.equalsIgnoreCase("INTEGER") || number.stripTrailingZeros().scale() <= 0;
    }
    catch (NumberFormatException e)
    {
      return false;
    }
  }
}
