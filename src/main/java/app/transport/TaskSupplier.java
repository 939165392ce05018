package app.transport;

import tasks.TaskHandle;

public interface TaskSupplier {
    TaskHandle getTask();
}
