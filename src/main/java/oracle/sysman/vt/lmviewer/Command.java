/*
 * Integer IDs of the create, create-like, edit and remove commands that CommandHandler registers
 * and dispatches on.
 */
package oracle.sysman.vt.lmviewer;

public class Command
{
    public static final int CREATE          = 6000;
    public static final int CREATE_LIKE     = 6001;
    public static final int EDIT            = 6002;
    public static final int REMOVE          = 6003;

}  // Command
