// Stand-in for MVVMHabit's BaseModel (me.goldze.mvvmhabit.base.BaseModel).
package me.goldze.mvvmhabit.base;

/**
 * Base of the data models (repositories) that view models hold.
 */
public class BaseModel {
    /**
     * Has no onCleared hook, unlike MVVMHabit's BaseModel.
     */
    public BaseModel() {
    }
}
