// Stand-in for MVVMHabit's BindingCommand (me.goldze.mvvmhabit.binding.command.BindingCommand).
package me.goldze.mvvmhabit.binding.command;

/**
 * A command bound to a view event. It runs either a zero-argument action or a consumer of the
 * event's value.
 */
public class BindingCommand<T> {
    private BindingAction execute;
    private BindingConsumer<T> consumer;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public BindingCommand(BindingConsumer<T> consumer) {
        this.consumer = consumer;
    }

    /**
     * Runs the zero-argument action, if this command has one.
     */
    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }

    /**
     * Hands the parameter to the consumer; a command made with an action runs the action instead.
     */
    public void execute(T parameter) {
        // Falling back to the action differs from MVVMHabit, whose execute(T) does nothing without
        // a consumer.
        if (consumer != null) {
            consumer.call(parameter);
        } else {
            execute();
        }
    }
}
