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
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    /** The binding. */
    protected V binding;
    /** The view model. */
    protected VM viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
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
        }
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        getLifecycle().addObserver(viewModel);
    }

    /**
     * The VM type argument of the nearest parameterised BaseFragment superclass.
     */
    private Class<? extends BaseViewModel> viewModelClass() {
        // Walks up the whole class chain, whereas MVVMHabit looks only at the direct superclass
        // and otherwise falls back to BaseViewModel.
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
        // Only the start-activity and finish events are handled here; MVVMHabit's fragment also
        // shows and dismisses a dialog, opens container activities and handles back presses.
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
     * The layout resource id.
     */
    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /**
     * The binding variable id of the view model.
     */
    public abstract int initVariableId();

    /**
     * The view model to use, or null to get one from a ViewModelProvider.
     */
    public VM initViewModel() {
        return null;
    }

    /**
     * Runs once the view and view model are bound.
     */
    public void initData() {
    }

    /**
     * Subscribes to the view model's events, after initData.
     */
    public void initViewObservable() {
    }
}
