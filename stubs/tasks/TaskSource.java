// Stand-in for the Play services task completion source (the SDK's services are not rebuilt here): completes its task.
package tasks;

public final class TaskSource {
    public final Task task = new Task();

    public static final class Task {
        public boolean complete;
        public Object result;

        /**
         * A second call overwrites the result, unlike Play services, whose completed task throws.
         */
        public void setResult(Object result) {
            this.result = result;
            this.complete = true;
        }
    }
}
