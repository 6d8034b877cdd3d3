/*
 * Holds an email address as a name part and an extension part. toString joins the parts with '@',
 * and updateByValue splits a string back into them at its last '@'; both write trace output.
 */
package oracle.sysman.vt.euser.esm.Esmt.user;

import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * Class UserEmail
 * 
 */
public class UserEmail {

    private String name;

    private String ext;

    /**
     * Constructor
     */
    public UserEmail() {

    }

    /**
     * Constructor
     */
    public UserEmail(String name, String ext) {

        this.name = name;
        this.ext = ext;
        debug("constructed: [" + this.name + "][" + this.ext + "]");

    }

    /**
     * debug
     */
    protected void debug(String msg) {
        AdminTRACE.out("UserEmail: " + msg);
    }

    /**
     * setExt
     */
    protected void setExt(String ext) {
        this.ext = ext;
    }

    /**
     * setName
     */
    protected void setName(String name) {
        this.name = name;
    }

    /**
     * toString
     */
    public String toString() {
        String result = null;
        // With the no-argument constructor both fields stay null, so this yields "null@null".
        result = this.name + "@" + this.ext;
        debug("toString: [" + this.name + "][" + this.ext + "] = [" + result
                + "]");

        return result;
    }

    /**
     * updateByValue - splits the value at the last '@' into name and
     * extension.
     */
    protected void updateByValue(String value) {
        String leftpart = null, rightpart = null;

        int rightIndex = value.lastIndexOf('@');
        if (rightIndex == 0) {
            leftpart = "";
        } else if (rightIndex > 0) {
            leftpart = value.substring(0, rightIndex);
        }
        rightpart = value.substring(rightIndex + 1);
        // With no '@' the index is -1, so leftpart stays null and both fields keep their values;
        // rightpart is never null here.
        if (leftpart != null && rightpart != null) {
            this.name = leftpart;
            this.ext = rightpart;
        }
    }
}
