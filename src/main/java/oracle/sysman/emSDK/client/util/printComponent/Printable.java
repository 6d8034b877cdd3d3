package oracle.sysman.emSDK.client.util.printComponent;

/**
 * A component that prints its content on the pages of a print job.
 */
public interface Printable
{
	/**
	 * Prints the content; answers false when the print was cancelled.
	 */
	public boolean doPrint(PrintGraphics graphics) throws PrintJobException;

	/**
	 * Asks the component to stop printing; answers whether it will.
	 */
	public boolean cancelPrint();

	/**
	 * Hands the component the error that ended its print job.
	 */
	public void setException(PrintJobException exception);
}
