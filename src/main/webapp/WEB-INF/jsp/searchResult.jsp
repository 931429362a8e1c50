<%@ page session="false" contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="w" uri="/WEB-INF/welnevio.tld" %>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title><c:out value="${q}"/> - welnevio</title></head>
<body>
<h1><w:place value="${place}"/> 「<c:out value="${q}"/>」の検索結果</h1>
<p><c:out value="${results.hitCount}"/>件</p>
<c:if test="${empty results.results}"><p>該当する店舗は見つかりませんでした。</p></c:if>
<c:forEach var="shop" items="${results.results}">
<div class="shop">
    <h2><a href="<c:out value="${shop.url}"/>"><c:out value="${shop.name}"/></a></h2>
    <p><c:out value="${shop.kanaName}"/> / <c:out value="${shop.category}"/></p>
    <p><c:forEach var="image" items="${shop.imageUrls}"><img src="<c:out value="${image}"/>" alt=""></c:forEach></p>
    <p><w:multiLine value="${shop.description}"/></p>
    <dl>
        <dt>アクセス</dt><dd><c:out value="${shop.access}"/></dd>
        <dt>住所</dt><dd><c:out value="${shop.address}"/></dd>
        <dt>電話番号</dt><dd><c:out value="${shop.telephone}"/></dd>
        <dt>営業時間</dt><dd><c:out value="${shop.openTime}"/></dd>
        <dt>休日</dt><dd><c:out value="${shop.holiday}"/></dd>
        <dt>予算</dt><dd><c:out value="${shop.budget}"/></dd>
    </dl>
    <p>提供: <w:shopService value="${shop.service}" link="true"/></p>
</div>
</c:forEach>
<p>
<c:if test="${results.hasPrevious()}">
    <c:url var="previous" value="search.html"><c:param name="q" value="${q}"/><c:if test="${place != null}"><c:param name="place" value="${place.lowerCode}"/></c:if><c:param name="page" value="${results.currentPage - 1}"/></c:url>
    <a href="<c:out value="${previous}"/>">前のページ</a>
</c:if>
<c:if test="${results.hasNext()}">
    <c:url var="next" value="search.html"><c:param name="q" value="${q}"/><c:if test="${place != null}"><c:param name="place" value="${place.lowerCode}"/></c:if><c:param name="page" value="${results.currentPage + 1}"/></c:url>
    <a href="<c:out value="${next}"/>">次のページ</a>
</c:if>
</p>
<p><w:shopService code="gnavi" type="image"/></p>
</body>
</html>
