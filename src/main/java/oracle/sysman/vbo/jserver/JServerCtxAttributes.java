package oracle.sysman.vbo.jserver;

/**
 * Adds the context creation options to the base attributes; both start false.
 */
public class JServerCtxAttributes extends JServerBaseAttributes
{
  boolean createPath;
  boolean recursiveGrants;

  JServerCtxAttributes()
  {
    super();
    // Both values match the defaults Java gives boolean fields.
    createPath = false;
    recursiveGrants = false;
  }

  public void print()
  {
    // Writes to standard output, base attributes first.
    super.print();
    System.out.println("createPath : " + createPath);
    System.out.println("recursiveGrants : " + recursiveGrants);
  }
}
