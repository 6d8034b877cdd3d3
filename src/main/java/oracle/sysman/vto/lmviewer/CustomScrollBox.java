package oracle.sysman.vto.lmviewer;

import java.awt.Component;

import oracle.ewt.scrolling.scrollBox.ScrollBox;

/**
 * The scroll box of the redo/undo view's fields, with the display policies of its bars.
 */
public class CustomScrollBox extends ScrollBox
{
    /**
     * Adds nothing to ScrollBox; the content and both policies pass straight to it.
     */
    public CustomScrollBox(Component content, int hPolicy, int vPolicy)
    {
        super(content, hPolicy, vPolicy);
    }
}
