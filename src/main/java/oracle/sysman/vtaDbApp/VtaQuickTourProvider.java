package oracle.sysman.vtaDbApp;

/**
 * Marks an application component that has a quick tour; its application then offers the quick
 * tour in its Help menu.
 */
public interface VtaQuickTourProvider
{
}
