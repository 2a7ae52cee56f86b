package model;

import work.Constraints;

/**
 * One unit of work: its id and the constraints it needs before it may run.
 */
public final class WorkDefinition {
    /**
     * Both fields are final; build a new definition to change either.
     */
    public final String id;
    public final Constraints constraints;

    public WorkDefinition(String id, Constraints constraints) {
        this.id = id;
        this.constraints = constraints;
    }
}
