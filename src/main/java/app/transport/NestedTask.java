/*
 * Final BaseTask subtype that hands its source and another NestedTask straight to the BaseTask
 * constructor.
 */
package app.transport;

public final class NestedTask extends BaseTask 
{

    public NestedTask(TaskSource source, NestedTask unit)
    {
        super(source, unit);
    }
}
