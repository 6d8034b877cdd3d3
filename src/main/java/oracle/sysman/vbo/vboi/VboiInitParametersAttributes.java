/*
 * Keeps the full parameter list, a second list of the same kind, and a separate list of SP
 * parameters, and gives clone callers independent copies of the full and SP lists. clone copies
 * each parameter field by field into a new VboiParameter, so a copy can be edited without changing
 * the original's objects. The subclass relies on these copied objects to rebuild its own sublists.
 */
package oracle.sysman.vbo.vboi;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VboiInitParametersAttributes extends VboAttributesObject
                                                implements Cloneable
{


  //--------------- Instance Data
  VboiInitParametersList allParameterList  = new VboiInitParametersList();
  VboiInitParametersList tempallParameterList  = new VboiInitParametersList();
  /**
   * Ordered and matched on name and then sid, so the same name can appear once per sid. The
   * GetSPParameters query sorts its rows the same way.
   */
  VboiInitParametersList allSPParameterList = new VboiInitParametersList(VboiInitParametersList.NAME_MASK|VboiInitParametersList.SID_MASK);

  /**
   * clone(). Implements the Cloneable interface.
   *
   * @return    Object a duplicate of this object
   */
  public Object clone ()
  {
     VboiInitParametersAttributes attributeCopy;

     try
     {
        attributeCopy = (VboiInitParametersAttributes) super.clone();
     }
     catch (CloneNotSupportedException e)
     {
        // Only a trace line is written and null is returned; the subclass's clone checks for that
        // null.
        VxxtTRACE.out("CloneNotSupportedException");
        return null;
     }

     // All the parameters
     if(attributeCopy != null) {
      attributeCopy.allParameterList = new VboiInitParametersList();
      for(int i=0;i<allParameterList.size(); i++) {
       VboiParameter param = (VboiParameter)allParameterList.elementAt(i);
       // Every field, description included, goes into a fresh object, unlike
       // VboiInitParametersList.clone, which sets description to empty. Strings are immutable, so
       // sharing them between copies does not couple the two.
       VboiParameter paramClone = new VboiParameter();

       paramClone.name = param.name;
       paramClone.sid = param.sid;
       paramClone.type = param.type;
       paramClone.value = param.value;
       paramClone.isDefault = param.isDefault;
       paramClone.isQuoted = param.isQuoted;
       paramClone.isDynamic = param.isDynamic;
       paramClone.category = param.category;
       paramClone.description = param.description;
       attributeCopy.allParameterList.addElement(paramClone);
      }

      // allSPParameterList
      attributeCopy.allSPParameterList = new VboiInitParametersList(VboiInitParametersList.NAME_MASK|VboiInitParametersList.SID_MASK);
      for(int i=0;i<allSPParameterList.size(); i++) {
       VboiParameter param = (VboiParameter)allSPParameterList.elementAt(i);
       VboiParameter paramClone = new VboiParameter();
       paramClone.name = param.name;
       paramClone.sid = param.sid;
       paramClone.type = param.type;
       paramClone.value = param.value;
       paramClone.isDefault = param.isDefault;
       paramClone.isQuoted = param.isQuoted;
       paramClone.isDynamic = param.isDynamic;
       paramClone.category = param.category;
       paramClone.description = param.description;
       attributeCopy.allSPParameterList.addElement(paramClone);
      }
     }
     return attributeCopy;
  }
}
