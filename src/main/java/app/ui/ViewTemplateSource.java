/*
 * Source of view templates that can be reloaded and that reports through hasMore whether more are
 * available.
 */
package app.ui;

import com.milevo.payapp.model.common.collection.ViewTemplateBase;

import java.util.List;

public interface ViewTemplateSource extends ManagedComponent {
  void reload();

  List<ViewTemplateBase> getViewTemplates();

  @Override Object dispatch(int opcode, Object... args);

  boolean hasMore();
}
