package oracle.sysman.vt.reporting;

import java.io.ByteArrayOutputStream;

/**
 * A producer of report elements: the HTML of an element type and the byte streams (images) that
 * the HTML refers to.
 */
public interface ReportClient
{
	/** The HTML of one element of the given type. */
	public String getHTMLContentForElement(int elementType) throws InvalidRequestException;

	/** The number of byte streams of an element type. */
	public int getNumberOfByteStreams(int elementType) throws InvalidRequestException;

	/** The byte stream of the given index of an element type. */
	public ByteArrayOutputStream getByteStreamForElement(int elementType, int index) throws InvalidRequestException;
}
