package oracle.sysman.vdg.vdgStore;

/**
 * Base of the rows the agent gateway's stores read from the repository.
 */
public abstract class VdgRowInfo
{
}
