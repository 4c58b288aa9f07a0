// Stand-in for MVVMHabit's BindingAction (me.goldze.mvvmhabit.binding.command.BindingAction).
package me.goldze.mvvmhabit.binding.command;

/**
 * A command body without a parameter.
 */
public interface BindingAction {
    void call();
}
