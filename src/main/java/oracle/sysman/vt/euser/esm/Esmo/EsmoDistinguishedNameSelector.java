package oracle.sysman.vt.euser.esm.Esmo;

/**
 * A caller that opens a directory tree search dialog to pick a distinguished name.
 */
public interface EsmoDistinguishedNameSelector
{
}
