package oracle.sysman.vd.euser.directory;

/**
 * Provider of the certificate authority's credentials for server-side wallet creation.
 */
public interface CACredProvider
{
}
