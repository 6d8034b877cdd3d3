package oracle.sysman.vto;

/**
 * Selection data that names the client class and ID of an object that removes itself.
 */
public interface VtoSelfRemove
{
}
