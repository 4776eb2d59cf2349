package flc.ast;

/**
 * Binding variable ids; the layouts declare no variables, so there is only _all.
 */
public class BR {
    /**
     * Id 0 stands for all variables; no other ids exist for the mapper to name.
     */
    public static final int _all = 0;
}
