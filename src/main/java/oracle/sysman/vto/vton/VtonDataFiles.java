package oracle.sysman.vto.vton;

import oracle.sysman.vto.VtoException;

/**
 * A wizard object whose job works on files named on its file page: the export's dump files, the
 * import's dump files or the load's control file.
 */
interface VtonDataFiles
{
	/**
	 * The files the page starts with.
	 */
	String[] getFiles();

	/**
	 * Writes the files named on the page (in their order) and the largest size of one file (a
	 * number with its unit K, M or G, or "" for none); a VtoException refuses them.
	 */
	void setFiles(String[] files, String maxSize) throws VtoException;
}
