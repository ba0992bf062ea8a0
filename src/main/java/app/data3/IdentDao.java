/*
 * Declares storage operations for ElemId records: lookup by id, listing and counting by parent id,
 * and insert, update and delete.
 */
package app.data3;

import java.util.List;

import entity.ElemId;
import w5.f_2;
import w5.o_2;

public interface IdentDao {

    f_2<ElemId> findById(Long id);

    o_2<List<ElemId>> findByParentId(Long parentId);

    o_2<Integer> countByParentId(Long parentId);

    long insert(ElemId id);

    int update(ElemId id);

    int delete(ElemId id);

}
