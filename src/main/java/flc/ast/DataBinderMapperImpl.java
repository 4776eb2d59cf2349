/*
 * Resolves bindings by reflection at run time, so a new layout needs no table entry, only a class
 * in flc.ast.databinding with a public (DataBindingComponent, View) constructor. The merged mapper
 * in androidx.databinding registers this one, and collectDependencies adds the library's
 * base-adapter mapper beside it.
 */
package flc.ast;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

import xkh.zhengjianzhao.dongyan.R;

/**
 * Maps the app's layouts to their hand-kept bindings by name: layout foo_bar, whose root carries
 * the tag "layout/foo_bar_0", is bound by flc.ast.databinding.FooBarBindingImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The entry name drops the type, so R.layout.activity_home gives activity_home; a root
        // whose tag is missing or belongs to another layout gets null, not a wrong binding.
        String name = view.getResources().getResourceEntryName(layoutId);
        if (!("layout/" + name + "_0").equals(view.getTag())) {
            return null;
        }
        StringBuilder className = new StringBuilder("flc.ast.databinding.");
        // Each underscore segment gets a capital first letter, so item_rv_angle_style becomes
        // ItemRvAngleStyle and the class loaded is
        // flc.ast.databinding.ItemRvAngleStyleBindingImpl.
        for (String part : name.split("_")) {
            className.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        try {
            // A missing class, a constructor that is not public, or an exception thrown inside the
            // constructor all end as IllegalStateException naming the layout.
            return (ViewDataBinding) Class.forName(className.append("BindingImpl").toString())
                    .getConstructor(DataBindingComponent.class, View.class)
                    .newInstance(component, view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no binding for layout " + name, e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts bound from several root views are not resolved here; every such request gets
        // null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        try {
            // "layout/" is 7 characters and "_0" is 2, so "layout/activity_home_0" yields the
            // field activity_home; a name with no R.layout field returns 0, like a bad tag.
            return R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        return id == BR._all ? "_all" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return Collections.singletonList(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    }
}
