package oracle.sysman.vdp;

/**
 * The management server's node ping service, held as its "vdp" reference.
 */
public class VdpPingServiceImpl
{
}
