package oracle.ewt.lwAWT.lwText;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

/**
 * A number field takes only numbers of the allowed form and answers them as its data type.
 */
public class NumberTextFieldTest
{
	@Test
	public void refusesWhatIsNotANumber()
	{
		NumberTextField field = new NumberTextField(5);
		field.setSigned(false);
		field.setDataType(Integer.class);
		field.setText("12");
		field.append("a");
		field.append("-");
		field.append(".5");
		assertEquals("12", field.getText());
		assertEquals(Integer.valueOf(12), field.getNumber());

		field.setText("");
		assertNull(field.getNumber());

		field.setSigned(true);
		field.setDecimal(true);
		field.setDataType(Double.class);
		field.setText("-1.5");
		assertEquals(Double.valueOf(-1.5), field.getNumber());
	}
}
