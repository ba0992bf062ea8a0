/*
 * Declares storage operations for ElementRecord entries: lookup by id, parent id or name, insert
 * and update, per-element state and level updates, and a count by state.
 */
package app.data3;

import java.util.List;

import entity.ElementRecord;
import w5.f_2;
import w5.o_2;

public interface ItemDao {

    f_2<ElementRecord> findById(Long id);

    o_2<List<ElementRecord>> findByParentId(Long parentId);

    int updateState(Long elemId, int state, int updState);

    int updateLevel(Long elemId, int level, int updLevel);

    int countState(Long elemId, int state);

    long insert(ElementRecord elem);

    int update(ElementRecord elem);

    o_2<List<ElementRecord>> findByName(String name);

}
