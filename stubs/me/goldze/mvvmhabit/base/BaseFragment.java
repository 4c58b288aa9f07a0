// Stand-in for MVVMHabit's BaseFragment (me.goldze.mvvmhabit.base.BaseFragment).
package me.goldze.mvvmhabit.base;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

/**
 * Data-bound fragment: inflates the layout with data binding, binds the view model to it, and
 * carries out the view model's startActivity and finish requests.
 * Each hook has a plain and an obfuscated name; the plain one calls the obfuscated one, so a
 * subclass may override either.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    /** The binding. */
    protected V binding;
    /** Obfuscated name of {@link #binding}; the same object. */
    protected V OooO0o0;
    /** The view model. */
    protected VM viewModel;
    /** Obfuscated name of {@link #viewModel}; the same object. */
    protected VM OooO0o;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        OooO0o0 = binding;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewDataBinding();
        registerUIChangeLiveDataCallBack();
        initData();
        initViewObservable();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            binding.unbind();
        }
    }

    /**
     * Makes the view model (initViewModel, or a ViewModelProvider for the VM type argument) and
     * binds it to the layout's variable.
     */
    @SuppressWarnings("unchecked")
    private void initViewDataBinding() {
        if (viewModel == null) {
            VM created = initViewModel();
            if (created == null) {
                Application application = requireActivity().getApplication();
                created = (VM) new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application))
                        .get(viewModelClass());
            }
            viewModel = created;
            OooO0o = created;
        }
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        getLifecycle().addObserver(viewModel);
    }

    /**
     * The VM type argument of the nearest parameterised BaseFragment superclass.
     */
    private Class<? extends BaseViewModel> viewModelClass() {
        Class<?> clz = getClass();
        while (clz != null && clz != BaseFragment.class) {
            Type type = clz.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) type).getActualTypeArguments();
                if (args.length == 2 && args[1] instanceof Class) {
                    return (Class<? extends BaseViewModel>) args[1];
                }
            }
            clz = clz.getSuperclass();
        }
        return BaseViewModel.class;
    }

    /**
     * Carries out the view model's startActivity and finish requests.
     */
    @SuppressWarnings("unchecked")
    private void registerUIChangeLiveDataCallBack() {
        BaseViewModel.UIChangeLiveData uc = viewModel.getUC();
        uc.getStartActivityEvent().observe(getViewLifecycleOwner(), (Map<String, Object> params) -> {
            Class<?> clz = (Class<?>) params.get(BaseViewModel.ParameterField.CLASS);
            Bundle bundle = (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE);
            startActivity(clz, bundle);
        });
        uc.getFinishEvent().observe(getViewLifecycleOwner(), v -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
    }

    /**
     * Starts an activity, with the bundle (if any) as its extras.
     */
    private void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(getActivity(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * initContentView: the layout resource id.
     */
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return OooO(inflater, container, savedInstanceState);
    }

    /**
     * Obfuscated name of initContentView; a subclass overrides this one or the plain one.
     */
    public int OooO(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        throw new IllegalStateException(getClass().getName() + " overrides neither initContentView nor OooO");
    }

    /**
     * initVariableId: the binding variable id of the view model.
     */
    public int initVariableId() {
        return OooOO0o();
    }

    /**
     * Obfuscated name of initVariableId; a subclass overrides this one or the plain one.
     */
    public int OooOO0o() {
        throw new IllegalStateException(getClass().getName() + " overrides neither initVariableId nor OooOO0o");
    }

    /**
     * initViewModel: the view model to use, or null to get one from a ViewModelProvider.
     */
    public VM initViewModel() {
        return OooOOO();
    }

    /**
     * Obfuscated name of initViewModel.
     */
    public VM OooOOO() {
        return null;
    }

    /**
     * initData: runs once the view and view model are bound.
     */
    public void initData() {
        OooOO0();
    }

    /**
     * Obfuscated name of initData.
     */
    public void OooOO0() {
    }

    /**
     * initViewObservable: subscribes to the view model's events, after initData.
     */
    public void initViewObservable() {
        OooOOOO();
    }

    /**
     * Obfuscated name of initViewObservable.
     */
    public void OooOOOO() {
    }
}
