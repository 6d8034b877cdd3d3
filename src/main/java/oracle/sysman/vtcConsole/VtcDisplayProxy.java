package oracle.sysman.vtcConsole;

import oracle.sysman.vt.console.tree.ConsoleDisplayDriver;

/**
 * The console's display driver as the performance tools name it (the database service type):
 * the labels and icons of the console's target types.
 */
public class VtcDisplayProxy extends ConsoleDisplayDriver
{
}
