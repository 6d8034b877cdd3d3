/*
 * Adds the last-modified timestamp, class name, schema and helper strings to the base attributes,
 * each set to an empty string by this class's own private setDefault. print outputs the base
 * fields first, then these four.
 */
package oracle.sysman.vbo.jserver;

public class JServerCorbaObjAttributes extends JServerBaseAttributes
{

  String last_modified;

  String class_name;
  String schema;
  String helper;

  JServerCorbaObjAttributes()
  {
    super();

    last_modified = null;
    class_name = null;
    schema = null;
    helper = null;

    setDefault();
  }

  public void print()
  {
    super.print();

    System.out.println("last_modified : " + last_modified);
    System.out.println("class_name : " + class_name);
    System.out.println("schema : " + schema);
    System.out.println("helper : " + helper);
  }

  private void setDefault()
  {
    last_modified = "";
    class_name = "";
    schema = "";
    helper = "";
  }
}
