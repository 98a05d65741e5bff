/*
 * Base for the panel presenters. It holds a data-binding object and an int state, and uses the
 * binding's root view as the panel view. The show and hide hooks are left empty for subclasses to
 * fill.
 */
package app.doll.animation;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * 规范 Presenter 的所有行为
 */
public abstract class BasePresenter<Binding extends ViewDataBinding> {

    public Binding binding; //视图绑定
    //当前状态
    public int state;
    /**
     * binding must not be null, because getView and every subclass read it.
     */
    public BasePresenter(Binding binding) {
        this.binding = binding;
    }

    //获取视图
    public View getView() {
        return binding.getRoot();
    }


    public void show() {

    }

    public void hide(){

    }

    public void setState(int state) {
        this.state = state;
    }

    public void setVisibility3(int visible) {
        getView().setVisibility(visible);
    }
}
