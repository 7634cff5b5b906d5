/*
 * Resolves data-binding classes at run time by reflection rather than a fixed table. The root
 * view's tag names the layout, getLayoutId finds its id as a field of R.layout, and the matching
 * BindingImpl class is built through its (DataBindingComponent, View) constructor. Bindings spread
 * over several root views are not supported. BR ids are turned back into names by scanning BR's
 * fields.
 */
package de.dralelia.multiplication.table;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;

/**
 * Maps the app's data-binding layouts to their binding classes. A layout's root carries the tag
 * "layout/<name>_0"; its binding is databinding.<Name>BindingImpl (snake case to camel case).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final String BINDING_PACKAGE = "de.dralelia.multiplication.table.databinding.";

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    if (!(tag instanceof String) || getLayoutId((String) tag) != layoutId) {
      return null;
    }
    String name = layoutName((String) tag);
    Class<?> type;
    try {
      // For example, tag "layout/activity_main_0" gives the name "activity_main" and the class
      // ActivityMainBindingImpl in the databinding package; a missing class means the layout has
      // no binding, so the result is null.
      type = Class.forName(BINDING_PACKAGE + bindingName(name) + "Impl");
    } catch (ClassNotFoundException e) {
      // Not one of the app's data-binding layouts.
      return null;
    }
    try {
      // A class that exists but lacks this constructor, or fails inside it, is an error rather
      // than a null result.
      return (ViewDataBinding) type.getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag, e);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      return R.layout.class.getField(layoutName(tag)).getInt(null);
    } catch (ReflectiveOperationException e) {
      return 0;
    }
  }

  @Override
  public String convertBrIdToString(int id) {
    for (Field field : BR.class.getFields()) {
      try {
        // For example, id 3 gives "model"; an id that matches no field gives null.
        if (field.getInt(null) == id) {
          return field.getName();
        }
      } catch (IllegalAccessException e) {
        return null;
      }
    }
    return null;
  }

  private static String layoutName(String tag) {
    return tag.substring("layout/".length(), tag.length() - "_0".length());
  }

  private static String bindingName(String layoutName) {
    StringBuilder out = new StringBuilder();
    for (String part : layoutName.split("_")) {
      if (!part.isEmpty()) {
        out.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
      }
    }
    return out.append("Binding").toString();
  }
}
