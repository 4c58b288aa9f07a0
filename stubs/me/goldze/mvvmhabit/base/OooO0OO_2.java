// Stand-in for MVVMHabit's BaseModel (me.goldze.mvvmhabit.base.BaseModel), under the obfuscated name the app calls.
package me.goldze.mvvmhabit.base;

/**
 * Base of the data models (repositories) that view models hold.
 */
public class OooO0OO_2 {
    public OooO0OO_2() {
    }
}
